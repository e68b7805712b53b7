/*
 * Drives the community screens end to end under Robolectric, from the shared setup in AppTest
 * (login, start, show, open), and checks outcomes against the texts of view trees. Robolectric
 * only records an activity that another one starts, so the tests read the recorded intent, build
 * that activity by class name, and pass any result back with receiveResult. forResult wraps that
 * round trip. Each scenario depends on what the account given to login already has, such as the
 * experts it follows.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.module.nuggets.ui.myplan.MyAttentionItemFragment
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The community: a prediction post published with a picked match reaches the square; an expert followed from a post's author lists among the user's follows. */
class CommunityTest : AppTest() {

    @Test
    fun publishedPost_reachesTheSquare() {
        login()
        start()
        val feed = show<Fragment>("/CMS/CommunityHomeFragment")
        waitFor("the square") { texts(feed.requireView()).contains("今晚英超焦点战推荐") }
        feed.requireView().findViewById<View>(R.id.ivPublish).performClick()
        // Clicking publish only records the intent. The publish page exists once it is built from
        // the intent's component class with that same intent, so it keeps the extras.
        val started = shadowOf(feed.requireActivity()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val publish = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<FragmentActivity>, started).setup().get()
        waitFor("the bean balance") { publish.findViewById<TextView>(R.id.tvBeans).text.isNotEmpty() }
        publish.findViewById<View>(R.id.vgMatch).performClick()
        // The match picker is started for a result, so its request is taken from the for-result
        // queue rather than from nextStartedActivity.
        val pick = shadowOf(publish).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(pick.intent.component!!.className) as Class<Activity>, pick.intent).setup().get()
        waitFor("the matches to pick") { texts(picker.window.decorView).contains("利物浦") }
        picker.window.decorView.tap("主胜")
        picker.findViewById<View>(R.id.tvConfirm).performClick()
        // Hands the result code and intent the picker set on confirm back to the publish page.
        shadowOf(publish).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        publish.findViewById<EditText>(R.id.etTitle).setText("周末英超预测")
        publish.findViewById<EditText>(R.id.etContent).setText("看好主队取胜，稳胆推荐")
        publish.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("the confirm dialog") { publish.supportFragmentManager.fragments.any { it is DialogFragment } }
        // Taps "确定" in the window of the first DialogFragment the publish page holds.
        publish.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first().dialog!!.window!!.decorView.tap("确定")
        // Passes only when the publish page is finishing and the feed fragment, still alive, lists
        // both the post's content and the picked match.
        waitFor("the post in the square") { publish.isFinishing && texts(feed.requireView()).containsAll(listOf("看好主队取胜，稳胆推荐", "利物浦VS切尔西")) }
    }

    @Test
    fun followedExpert_listsAmongTheUsersFollows() {
        login()
        val main = start()
        // The expert with id 3002 must first show "+关注". The same button reading "已关注" is then
        // taken as the follow having gone through.
        val expert = open<Activity>(main, "/NUGGETS/ExpertHomeActivity") { it.withLong("expert_id", 3002) }
        waitFor("the expert, not followed") { texts(expert.window.decorView).containsAll(listOf("数据分析师陈", "+关注")) }
        expert.findViewById<View>(R.id.btnAttention).performClick()
        waitFor("the follow") { expert.findViewById<TextView>(R.id.btnAttention).text == "已关注" }
        val mine = open<FragmentActivity>(main, "/NUGGETS/MyPlanActivity")
        mine.findViewById<View>(R.id.tvAttention).performClick()
        // The list must hold both the expert this account already followed and the one just
        // followed. The chain is false while the fragment or its view is absent.
        waitFor("both followed experts") {
            mine.supportFragmentManager.fragments.filterIsInstance<MyAttentionItemFragment>().firstOrNull()?.view
                ?.let { texts(it).containsAll(listOf("足球老李", "数据分析师陈")) } == true
        }
    }

    @Test
    fun followingTab_listsTheFollowedExperts() {
        login()
        start()
        val following = show<Fragment>("/CMS/CommunityHomeAttentionFragment")
        waitFor("the followed expert") { texts(following.requireView()).contains("足球老李") }
    }

    /**
     * Looks through every toast shown in the application, not only the latest, so a later toast
     * cannot hide the one sought. Toasts without a view never match.
     */
    private fun toastShown(text: String) =
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts.any { t -> t.view?.let { texts(it).contains(text) } == true }

    /**
     * Takes the pending for-result request from [from], builds the activity it names, lets [then]
     * drive it, and delivers its result back to [from]. The result is read only after then
     * returns, so the call must follow the click that starts the request.
     */
    private fun <T : Activity> forResult(from: Activity, then: (T) -> Unit) {
        val req = shadowOf(from).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val to = Robolectric.buildActivity(Class.forName(req.intent.component!!.className) as Class<T>, req.intent).setup().get()
        then(to)
        shadowOf(from).receiveResult(req.intent, shadowOf(to).resultCode, shadowOf(to).resultIntent)
    }

    @Test
    fun expertPlan_publishedThroughPrefaceAndShowOff() {
        login("li02")
        val publish = open<Activity>(start(), "/CMS/PublishPlanActivity")
        waitFor("the paid plans left") { publish.findViewById<TextView>(R.id.tvNumber).text.startsWith("今天您还能发") }
        publish.findViewById<View>(R.id.vgMatch).performClick()
        forResult<Activity>(publish) { picker ->
            waitFor("the matches to pick") { texts(picker.window.decorView).contains("利物浦") }
            picker.window.decorView.tap("主胜")
            picker.findViewById<View>(R.id.tvConfirm).performClick()
        }
        publish.findViewById<EditText>(R.id.etTitle).setText("利物浦主场稳胜")
        // The phrase repeated ten times gives 120 characters of content.
        publish.findViewById<EditText>(R.id.etContent).setText("利物浦近期主场状态火热，".repeat(10))
        publish.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirming the plan leads to the preface page, and confirming that leads to the show-off
        // page.
        val words = next<Activity>(publish)
        words.findViewById<EditText>(R.id.etContent).setText("本场前言：看好主队")
        words.findViewById<View>(R.id.tvConfirm).performClick()
        val showOff = next<Activity>(words)
        showOff.findViewById<View>(R.id.btnGenerate).performClick()
        forResult<Activity>(showOff) { record ->
            fun rows() = record.window.decorView.all().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.childCount > 0 }
            waitFor("the expert's past plans") { rows() != null }
            rows()!!.getChildAt(0).performClick()
            record.findViewById<EditText>(R.id.etTitle).setText("近10场战绩")
            record.findViewById<View>(R.id.tvConfirm).performClick()
            // forResult reads the record page's result after this block, so the block waits for
            // the page to be finishing.
            waitFor("the record saved") { record.isFinishing }
        }
        waitFor("the prices") { texts(showOff.window.decorView).contains("免费") }
        showOff.window.decorView.tap("免费")
        showOff.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("the published toast") { toastShown("发布成功") }
        // All three publishing pages must close once the plan is out. The finishing publish page
        // still serves as the context for opening expert 3001's home.
        waitFor("the publishing pages closed") { showOff.isFinishing && words.isFinishing && publish.isFinishing }
        val home = open<Activity>(publish, "/NUGGETS/ExpertHomeActivity") { it.withLong("expert_id", 3001) }
        waitFor("the plan among the expert's plans") { texts(home.window.decorView).any { it.contains("利物浦主场稳胜") } }
    }

    @Test
    fun oneKeyFollow_ofRecommendedPosters_listsThemAsFollowed() {
        login("jie03")
        start()
        val following = show<Fragment>("/CMS/CommunityHomeAttentionFragment")
        waitFor("the recommended posters") { texts(following.requireView()).contains("暂不关注") && texts(following.requireView()).contains("数据分析师陈") }
        // Tapping the poster selects it, so the one-key button then names one poster. Success is
        // the name staying while "暂不关注" is gone.
        following.requireView().tap("数据分析师陈")
        following.requireView().tap("一键关注1位红人")
        waitFor("the followed expert") { texts(following.requireView()).let { it.contains("数据分析师陈") && !it.contains("暂不关注") } }
    }

    @Test
    fun recommendedPosters_builtAgainBySystem_areStillListed() {
        login("jie03")
        start()
        val following = show<Fragment>("/CMS/CommunityHomeAttentionFragment")
        waitFor("the recommended posters") { texts(following.requireView()).contains("数据分析师陈") }
        val again = (following.requireActivity() as FragmentActivity).rebuilt()
        // Reads the first fragment of the activity returned by rebuilt(), not the old fragment.
        waitFor("the recommended posters again") { again.supportFragmentManager.fragments.first().view?.let { texts(it).contains("数据分析师陈") } == true }
    }

    @Test
    fun oneKeyFollow_ofRecommendedExperts_listsThemInMyPlans() {
        login("yu04")
        val mine = open<FragmentActivity>(start(), "/NUGGETS/MyPlanActivity")
        mine.findViewById<View>(R.id.tvAttention).performClick()
        // Looked up on each call because the fragment's view appears only after the tab click is
        // handled.
        fun page() = mine.supportFragmentManager.fragments.filterIsInstance<MyAttentionItemFragment>().firstOrNull()?.view
        waitFor("the recommended experts") { page()?.let { texts(it).containsAll(listOf("暂不关注专家", "竞彩达人")) } == true }
        page()!!.tap("竞彩达人")
        page()!!.tap("一键关注1位专家")
        waitFor("the followed expert") { texts(page()!!).let { it.contains("竞彩达人") && !it.contains("一键关注1位专家") } }
    }

    @Test
    fun communityMenu_opensTheUsersReservations() {
        login()
        val main = start()
        main.window.decorView.tap("社区")
        waitFor("the community root") { main.findViewById<View>(R.id.ivMenu) != null }
        main.findViewById<View>(R.id.ivMenu).performClick()
        // The menu is a PopupWindow, so it is found through the application's shadow rather than
        // among the activity's views.
        val menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        menu.contentView.tap("我的预约")
        val reserves = next<Activity>(main)
        waitFor("the reserved match") { texts(reserves.window.decorView).contains("巴塞罗那") }
    }

    @Test
    fun postDetail_likeIsCounted() {
        login("guest08")
        val post = open<Activity>(start(), "/CMS/DynamicDetailActivity") { it.withString("dynamicId", "9003") }
        waitFor("the post") { post.findViewById<TextView>(R.id.tvLike)?.text?.isNotEmpty() == true }
        // The count is parsed so the expected text can be computed: 12 must become "13" after the
        // like. toInt throws if the text is not a plain number.
        val likes = post.findViewById<TextView>(R.id.tvLike).text.toString().toInt()
        post.findViewById<View>(R.id.vgLike).performClick()
        waitFor("one more like") { post.findViewById<TextView>(R.id.tvLike).text == (likes + 1).toString() }
    }

    @Test
    fun userHome_listsThePostersPosts() {
        val home = open<Activity>(start(), "/CMS/UserHomeActivity") { it.withString("user_id", "10006") }
        waitFor("the poster and a post") { texts(home.window.decorView).let { it.contains("数据分析师陈") && it.any { t -> t.contains("马竞皇社赛后复盘") } } }
    }

    @Test
    fun officialHome_isFollowed() {
        login()
        val home = open<Activity>(start(), "/CMS/OfficialHomeActivity") { it.withString("user_id", "10005") }
        waitFor("the account") { texts(home.window.decorView).containsAll(listOf("体育资讯官方", "+关注")) }
        // The account starts unfollowed with "+关注", and tapping that text must turn it to "已关注".
        home.window.decorView.tap("+关注")
        waitFor("the follow") { texts(home.window.decorView).contains("已关注") }
    }

    @Test
    fun cmsAccount_listsTheAuthorsArticles() {
        // This page takes its id as a Long under "a_id", unlike the String "user_id" the user
        // pages take.
        val account = open<Activity>(start(), "/CMS/AccountActivity") { it.withLong("a_id", 10002) }
        waitFor("the author's article") { texts(account.window.decorView).any { it.contains("老李聊球：利物浦切尔西前瞻") } }
    }

    @Test
    fun dynamicList_listsAUsersPosts() {
        val list = open<Activity>(start(), "/CMS/DynamicListActivity") { it.withString("user_id", "10007").withString("pageTitle", "TA的动态") }
        waitFor("the user's post") { texts(list.window.decorView).let { it.contains("TA的动态") && it.any { t -> t.contains("CBA季后赛 广东辽宁") } } }
    }
}
