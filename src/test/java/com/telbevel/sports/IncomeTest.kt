/*
 * Walks li02's anchor income flow in order: the income page, an exchange refused while no card is
 * bound, binding a card with an SMS code read from the backend, a second exchange, then the
 * records. Each page is reached by a click in the income page and built from the recorded intent
 * with next.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.module.user.ui.live.AnchorManagementActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An anchor's income: exchanged to the bank card once one is bound, and listed among the month's exchanges. */
class IncomeTest : AppTest() {

    private fun toast(text: String) = ShadowToast.getLatestToast()?.view?.let { texts(it).contains(text) } == true

    @Test
    fun exchange_needsABoundCardAndShowsInTheRecords() {
        login("li02")
        start()
        val manage = Robolectric.buildActivity(AnchorManagementActivity::class.java).setup().get()
        manage.findViewById<View>(R.id.tvLiveIncome).performClick()
        val income = next<Activity>(manage)
        // The total is the sum of both incomes with two decimals: 2600 + 58 gives 2658.00.
        waitFor("the gift and plan income and their total") { texts(income.window.decorView).containsAll(listOf("2600", "58", "2658.00")) }

        income.findViewById<View>(R.id.tvExchange).performClick()
        val refused = next<Activity>(income)
        waitFor("the amount to exchange") { texts(refused.window.decorView).contains("2600") }
        refused.findViewById<View>(R.id.extractTv).performClick()
        waitFor("the refusal without a card") { toast("请先绑定银行卡") }

        income.findViewById<View>(R.id.bindingCardTv).performClick()
        val card = next<Activity>(income)
        card.findViewById<View>(R.id.tvSmsCode).performClick()
        // The code field is filled only once the backend holds a code for the phone, after the
        // click above asked for one.
        waitFor("the SMS code") { backend.smsCodeFor("13800000002") != null }
        card.findViewById<EditText>(R.id.bankCardEt).setText("6222020200998877665")
        card.findViewById<EditText>(R.id.inputEt1).setText("工商银行")
        card.findViewById<EditText>(R.id.inputEt2).setText("北京分行")
        card.findViewById<EditText>(R.id.inputEt3).setText("朝阳支行")
        card.findViewById<EditText>(R.id.codeEt).setText(backend.smsCodeFor("13800000002"))
        card.findViewById<View>(R.id.submitTv).performClick()
        waitFor("the card bound") { toast("绑定成功") }

        // The card is now bound, so a fresh exchange page is opened rather than reusing the
        // refused one.
        income.findViewById<View>(R.id.tvExchange).performClick()
        val exchange = next<Activity>(income)
        waitFor("the amount to exchange") { texts(exchange.window.decorView).contains("2600") }
        exchange.findViewById<View>(R.id.extractTv).performClick()
        // peek leaves the intent queued. Any activity started after extractTv is taken as the
        // exchange being accepted.
        waitFor("the exchange under review") { shadowOf(exchange).peekNextStartedActivity() != null }

        income.findViewById<View>(R.id.tvConversionRecord).performClick()
        val records = next<Activity>(income)
        waitFor("the exchange in this month's records") { texts(records.window.decorView).containsAll(listOf("2600元", "审核中")) }
    }
}
