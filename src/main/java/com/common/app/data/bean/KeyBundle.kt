package com.common.app.data.bean

/**
 * 管理bundle中的key
 */
object KeyBundle {

	/**断点缓存的key值*/
	const val BUNDLE_KEY = "bundle_key"

	/**主播id*/
	const val ANCHOR = "anchor"

	/**专家id*/
	const val EXPERT_ID = "expert_id"

	/**主播是否在线*/
	const val ANCHOR_ON_LINE = "anchor_on_line"

	/**用户id*/
	const val USER_ID = "user_id"

	/**关注index*/
	const val ATTENTION_INDEX = "attention_index"

	//赛事id
	const val MATCH_ID = "matchId"

	/**是否是足球*/
	const val IS_FOOTBALL = "is_football"

	/**支付渠道*/
	const val PAY_TYPE = "pay_type"

	/**是否是自定义金额*/
	const val PAY_IS_CUSTOM = "pay_is_custom"

	/**选择的支付金额*/
	const val PAY_MONEY = "pay_money"

	/**赛事详情*/
	const val MATCH_DETAIL = "matchDetail"

	//--------------------------------------------------------动态

	/**动态列表类型*/
	const val PAGE_DYNAMIC_VIEW_TYPE = "page_dynamic_view_type"

	/**是否显示日期标题*/
	const val PAGE_DYNAMIC_LIST_SHOW_DATE_TITLE = "page_dynamic_list_show_date_title"

	/**下拉刷新使能*/
	const val PAGE_DYNAMIC_LIST_ENABLE_REFRESH = "page_dynamic_list_enable_refresh"

	/**动态id*/
	const val DYNAMIC_ID = "dynamicId"

	/**动态列表中的位置*/
	const val DYNAMIC_INDEX_FOR_LIST = "dynamicIndexForList"

	//--------------------------------------------------------文章

	/**文章id*/
	const val ARTICLE_ID = "article_id"

	/**
	 * 已关注
	 * 已关注的参数userId
	 */
	const val ATTENTION_USER_ID = "attention_userId"

	//-------------------------------------------------------聊天室

	/**房间id*/
	const val ROOM_ID = "room_id"

	/**直播间ID*/
	const val PLANE_ID = "plane_id"

	/**系统消息类型*/
	const val SYSTEM_MESSAGE = "systemMessage"

	//-------------------------------------------------------发现

	/**发现列表类型*/
	const val COLUMN_TYPE = "column_type"

	/**公告*/
	const val ANNOUNCEMENT = "announcement"

	/**公告标题*/
	const val ANNOUNCEMENT_TITLE = "announcement_title"

	/**公告内容*/
	const val ANNOUNCEMENT_CONTENT = "announcement_content"

	/**记录类型*/
	const val RECORD_TYPE = "recordType"

	/**加载 web */
	const val WEB_DATA = "webData"

	/**当前页面联赛id*/
	const val PAGE_LEAGUE_ID = "pageLeagueId"

	/** 是否隐藏顶部 */
	const val HIDE_TOP = "hideTop"

	/** 页面title */
	const val PAGE_TITLE = "pageTitle"

	/** 当前页面index */
	const val PAGE_INDEX = "page_index"

	/** 头像 */
	const val PHOTO_URL = "photo_url"

	//-------------------------------------------------------充值VIP
	/**优惠券 */
	const val SELECTED_COUPON_ID = "selectedCouponId"

	/**优惠券状态*/
	const val SELECTED_COUPON_STATE = "selectedCouponState"

	/**是否打开礼物弹窗*/
	const val OPEN_GIFT_DIALOG = "isShowGiftDialog"

	/**优惠券状态*/
	const val COUPON_STATUS = "couponStatus"

	/**是否续费*/
	const val IS_RENEW = "isRenew"

	/**反馈ID*/
	const val FEED_BACK_ID = "feedBackId"

	/**父级反馈ID*/
	const val FEED_BACK_TARGET_ID = "feedBackTargetId"

	/**方案详情参数*/
	const val PLAN_DETAIL_TYPE = "planDetailType"

	/**
	 * Bundle key for the reward-rank issue passed to a page; keep the string unchanged, since
	 * sender and receiver must use the same literal to find the value.
	 */
	const val PAGE_REWARD_RANK_ISSUE = "pageRewardRankIssue"


	//-------------------------------------------------------通用webView
	/** web 状态栏透明 */
	const val WEB_STATUS_BAR_TRANSLATE = "webStatusBarTranslate"

	/** web 显示tool bar */
	const val WEB_SHOW_TOOLBAR = "webShowToolBar"

	/** web 标题 */
	const val WEB_TITLE = "webTitle"
	
	/** 体育类型 */
	const val SPORT_TYPE = "sportType"


	//-----------支付----------
	const val A_ID = "a_id"

	/**
	 * Product identifier passed into the payment flow; the stored string "productId" is what
	 * readers look up, so renaming the constant is safe but changing the literal breaks existing
	 * lookups.
	 */
	const val PRODUCT_ID = "productId"


	/**
	 * The value strings here mix styles ("isVerifying", "user_Nobility_Level"); they must match
	 * byte for byte on both sides of a Bundle, including the capital letters.
	 */
	const val IS_VERIFYING = "isVerifying" 	//是否已实名认证
	const val PRODUCT_MONEY = "productMoney" //产品金额
	const val PATH_URL = "pathUrl"			//路径URL
	/**
	 * The literal has capital letters in the middle, so a lowercase spelling elsewhere would read
	 * back as missing and give the Bundle default.
	 */
	const val USER_NOBILITY_LEVEL =	"user_Nobility_Level" //用户贵族等级

	//------------扫码登录
	const val SCAN_QR_CODE_RESULT = "scanLoginToken"  //token值

}
