// Stand-in for RxHttp's @DefaultDomain (rxhttp 2.x): marks the base URL that relative request URLs get.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class DefaultDomain
