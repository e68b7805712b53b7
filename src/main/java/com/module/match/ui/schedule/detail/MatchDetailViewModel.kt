/*
 * Turns the array-shaped API responses for one match into beans and hands them to the UI through
 * LiveData. getMatchDetail fetches the detail row, and parseToMatchItemBean reads each field from
 * a fixed index in it. getVideoList and getLiveList fetch video rows (getLiveList also fetches
 * live entries) and pass them to dealLiveVideoData, which posts one combined MatchVideoLiveData.
 * Each public call makes and returns its own LiveData, so callers must observe the object they get
 * back.
 */
package com.module.match.ui.schedule.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.image.loader.others
import app.base.text.AppUtils
import app.data.repository.MatchApi
import com.common.app.data.bean.match.MatchBasketballScoreDatas
import com.common.app.data.bean.match.MatchBasketballScoreItem
import com.common.app.data.bean.match.MatchDetailBean
import com.common.app.data.bean.match.MatchLiveInfo
import com.common.app.data.bean.match.MatchVideoInfo
import com.common.app.data.bean.match.MatchVideoLiveData
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.ListCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class MatchDetailViewModel : BaseViewModel() {
    /**
     * Copies lives into a new list, skipping a null or empty input. It then builds one
     * MatchVideoInfo per video row from entries 0, 1, 2 and 4; entry 3 is not read. A row with
     * fewer than five entries throws an index error. The result is posted rather than set because
     * this runs on the IO dispatcher.
     */
    private suspend fun dealLiveVideoData(lives: List<MatchLiveInfo>?, videoData: ListCommon<List<Any>>, liveData: MutableLiveData<MatchVideoLiveData>) {
        withContext(Dispatchers.IO) {
            val mLives = ArrayList<MatchLiveInfo>()
            val mVideos = ArrayList<MatchVideoInfo>()
            if (!lives.isNullOrEmpty()) mLives.addAll(lives)
            videoData.data?.forEach {
                with(AppUtils) {
                    mVideos.add(MatchVideoInfo(it[0].optText(), it[1].optText(), it[2].optText(), it[4].optText()))
                }
            }
            liveData.postValue(MatchVideoLiveData(liveList = mLives, videoList = mVideos))
        }
    }

    /**
     * When data is null or empty, the let block exits before any assignment, so the caller gets a
     * bean with only its default values.
     */
    private suspend fun parseToMatchItemBean(common: ListCommon<Any>): MatchDetailBean = run {
        val bean = MatchDetailBean()
        withContext(Dispatchers.IO) {
            common.data?.let { data ->
                if (common.data.isNullOrEmpty()) return@let
                // Each field sits at a fixed position in the row array
                with(AppUtils) {
                    bean.matchId = data[0].asText()
                    bean.matchTime = data[1].asText()
                    bean.hostTeamName = data[2].optText()
                    bean.guestTeamName = data[3].optText()
                    bean.leagueName = data[4].optText()
                    // SomeResult(2) is built only when leagueName is exactly "NCAA"; others(0)
                    // gives the value for the NoneResult branch.
                    bean.periodType = when (bean.leagueName == "NCAA") {
                        true -> SomeResult(2)
                        else -> NoneResult
                    }.others(0)
                    bean.sportId = data[6].optInt()
                    bean.hasAnim = data[10].optInt()
                    bean.hasVideo = data[11].optInt()
                    bean.timePlayed = data[14].optInt()
                    bean.matchStatus = data[15].optInt()
                    bean.matchStatusCode = data[16].optInt()
                    // The cast throws if entry 17 is not an ArrayList. The list needs at least 2
                    // entries, or 12 when sportId is 2.
                    val scoreList = data[17] as ArrayList<*>
                    bean.hostTeamScore = scoreList[0].optInt()
                    bean.guestTeamScore = scoreList[1].optInt()
                    // For sportId 2 the scores come in host/guest pairs from index 2 through 11:
                    // four quarters, then overtime.
                    if (bean.sportId == 2) {
                        val host1st = scoreList[2].optInt()
                        val guest1st = scoreList[3].optInt()
                        val host2nd = scoreList[4].optInt()
                        val guest2nd = scoreList[5].optInt()
                        val host3rd = scoreList[6].optInt()
                        val guest3rd = scoreList[7].optInt()
                        val host4th = scoreList[8].optInt()
                        val guest4th = scoreList[9].optInt()
                        val hostOt = scoreList[10].optInt()
                        val guestOt = scoreList[11].optInt()
                        // For NCAA the half score is the first period alone. In any other league,
                        // others adds the first two quarters, so host quarters of 20 and 25 give
                        // 45.
                        bean.hostHalfScore = when (bean.isNCAA()) {
                            true -> SomeResult(host1st)
                            else -> NoneResult
                        }.others(host1st + host2nd)
                        bean.guestHalfScore = when (bean.isNCAA()) {
                            true -> SomeResult(guest1st)
                            else -> NoneResult
                        }.others(guest1st + guest2nd)
                        val scoreDatas = MatchBasketballScoreDatas(
                            ot = MatchBasketballScoreItem(hostOt, guestOt),
                            fourth = MatchBasketballScoreItem(host4th, guest4th),
                            first = MatchBasketballScoreItem(host1st, guest1st),
                            second = MatchBasketballScoreItem(host2nd, guest2nd),
                            third = MatchBasketballScoreItem(host3rd, guest3rd),
                            total = MatchBasketballScoreItem(bean.hostTeamScore, bean.guestTeamScore))
                        bean.scoreDatas = scoreDatas
                    } else {
                        // Other sports store the half scores directly at indices 2 and 3.
                        bean.hostHalfScore = scoreList[2].optInt()
                        bean.guestHalfScore = scoreList[3].optInt()
                    }
                    bean.hostTeamLogo = data[18].optText()
                    bean.guestTeamLogo = data[19].optText()
                    // Index 22 is the animation's address; the plan count sits at 7, as in the list
                    // rows. getOrNull lets rows shorter than 23 or 26 entries still parse.
                    bean.animUrl = data.getOrNull(22).optText()
                    bean.planNumber = data.getOrNull(7).optInt()
                    bean.lastPlanId = data.getOrNull(25).asText()
                }
            }
        }
        // The bean is returned only after withContext finishes, so every field set on the IO
        // dispatcher is already filled in.
        bean
    }

    fun getVideoList(matchId: Long): MutableLiveData<MatchVideoLiveData> {
        val liveData = MutableLiveData<MatchVideoLiveData>()
        // Passes an empty live list, so only videos reach the posted value. No error handler is
        // given to launchRequest here.
        launchRequest {
            withContext(Dispatchers.IO) {
                val videoData = MatchApi.fetchVideos(matchId)
                dealLiveVideoData(emptyList(), videoData, liveData)
            }
        }
        return liveData
    }

    fun getLiveList(matchId: Long): MutableLiveData<MatchVideoLiveData> {
        val liveData = MutableLiveData<MatchVideoLiveData>()
        // The live fetch runs before the switch to IO. If either fetch fails, handleRequestError
        // runs and nothing is posted.
        launchWithError({ handleRequestError() }, {
            val liveList = MatchApi.fetchLives(matchId)
            withContext(Dispatchers.IO) {
                val videoData = MatchApi.fetchVideos(matchId)
                dealLiveVideoData(liveList.data, videoData, liveData)
            }
        })
        return liveData
    }

    /**
     * The bean parsed from the fetched detail row becomes the value of the returned LiveData.
     */
    fun getMatchDetail(matchId: Long): LiveData<MatchDetailBean> = launchLiveData {
        val common = MatchApi.fetchMatchDetail(matchId)
        parseToMatchItemBean(common)
    }
}
