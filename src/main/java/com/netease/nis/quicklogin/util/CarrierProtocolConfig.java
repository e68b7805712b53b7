package com.netease.nis.quicklogin.util;

/**
 * Holds, for three carrier groups (cmcc, unicom and telecom), a service name, an agreement title
 * and an agreement page address, as static fields preset to defaults. Each setter replaces a value
 * for the whole process, so every later getter call from any caller sees the new value until it is
 * set again. Nothing is saved, so after a restart the defaults apply again. Setters store whatever
 * they are given, including null or empty strings, and getters return it unchanged.
 */
public class CarrierProtocolConfig {
    /**
     * 移动自定义显示服务名称
     */
    private static String cmccServiceName = "中国移动提供认证服务";
    /**
     * 移动自定义显示name
     */
    private static String cmccAgreement = "中国移动认证服务协议";
    /**
     * 移动自定义协议地址
     */
    private static String cmccContractUrl = "https://wap.cmpassport.com/resources/html/contract.html";

    /**
     * 联通自定义显示服务名称
     */
    private static String unicomServiceName = "中国联通提供认证服务";

    /**
     * 联通自定义显示name
     */
    private static String unicomAgreement = "中国联通认证服务协议";
    /**
     * 联通自定义协议地址
     */
    private static String unicomProtocolUrl = "https://msv6.wosms.cn/html/oauth/protocol2.html";

    /**
     * 电信自定义显示服务名称
     */
    private static String telecomServiceName = "天翼账号提供认证服务";
    /**
     * 电信自定义显示name
     */
    private static String telecomAgreement = "天翼账号服务协议与隐私政策";
    /**
     * 电信自定义协议地址
     */
    private static String telecomAgreementUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";

    /**
     * Returns the preset cmcc agreement title unless setCmccAgreement has replaced it.
     */
    public static String getCmccAgreement() {
        return cmccAgreement;
    }

    public static void setCmccAgreement(String cmccAgreement) {
        CarrierProtocolConfig.cmccAgreement = cmccAgreement;
    }

    public static String getCmccContractUrl() {
        return cmccContractUrl;
    }

    /**
     * Replaces the cmcc agreement address that getCmccContractUrl returns from then on.
     */
    public static void setCmccContractUrl(String cmccContractUrl) {
        CarrierProtocolConfig.cmccContractUrl = cmccContractUrl;
    }

    public static String getTelecomAgreement() {
        return telecomAgreement;
    }

    public static void setCmccServiceName(String cmccServiceName) {
        CarrierProtocolConfig.cmccServiceName = cmccServiceName;
    }

    /**
     * Returns the preset telecom agreement address unless setTelecomAgreementUrl has replaced it.
     */
    public static String getTelecomAgreementUrl() {
        return telecomAgreementUrl;
    }

    public static void setTelecomAgreement(String telecomAgreement) {
        CarrierProtocolConfig.telecomAgreement = telecomAgreement;
    }

    public static String getTelecomServiceName() {
        return telecomServiceName;
    }

    public static void setTelecomAgreementUrl(String telecomAgreementUrl) {
        CarrierProtocolConfig.telecomAgreementUrl = telecomAgreementUrl;
    }

    public static String getUnicomAgreement() {
        return unicomAgreement;
    }

    public static void setTelecomServiceName(String telecomServiceName) {
        CarrierProtocolConfig.telecomServiceName = telecomServiceName;
    }

    /**
     * Returns the preset unicom agreement address unless setUnicomProtocolUrl has replaced it.
     */
    public static String getUnicomProtocolUrl() {
        return unicomProtocolUrl;
    }

    public static void setUnicomAgreement(String unicomAgreement) {
        CarrierProtocolConfig.unicomAgreement = unicomAgreement;
    }

    public static String getUnicomServiceName() {
        return unicomServiceName;
    }

    public static void setUnicomProtocolUrl(String unicomProtocolUrl) {
        CarrierProtocolConfig.unicomProtocolUrl = unicomProtocolUrl;
    }

    /**
     * Like the other setters, this takes effect for all later reads in the process.
     */
    public static void setUnicomServiceName(String unicomServiceName) {
        CarrierProtocolConfig.unicomServiceName = unicomServiceName;
    }
}
