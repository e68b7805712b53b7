package app.data.repository

import app.api.ApiUrls
import com.common.app.data.bean.FootBallSettings
import com.common.app.data.bean.esports.lol.GameDetail
import com.common.app.data.bean.esports.lol.GameIndex
import com.common.app.data.bean.esports.lol.GameIndexDetail
import com.common.app.data.bean.esports.lol.LineUpDetail
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import rxhttp.wrapper.parse.SimpleParser
import u.e_2
import u.i.l.x

class MatchApi {

    class EcLineLoader(private val matchId: Any?) {
        /**
         * An empty subclass fixes the generic type, so the parser can read
         * ListCommon<LineUpDetail> from its superclass at runtime. The other parser classes follow
         * the same pattern.
         */
        class EcLineParser : SimpleParser<ListCommon<LineUpDetail>>()

        suspend fun load(): ListCommon<LineUpDetail> {
            val request = x.D(ApiUrls.baseUrl + "sports-api/v1/match/ecLine")
                .o("matchId", matchId)
            val parser = EcLineParser()
            return e_2.h0(request, parser).d()
        }
    }

    class FootballChartDataLoader(private val matchId: Long) {
        class FootballChartDataParser : SimpleParser<ListCommon<List<Any>>>()

        suspend fun load(): ListCommon<List<Any>> {
            /**
             * The parameter is "match_id" here, while the e-sports loaders use "matchId". Each key
             * has to match its own endpoint.
             */
            val request = x.D(ftrendUrl)
                .C0("match_id", matchId)
            val parser = FootballChartDataParser()
            return e_2.h0(request, parser).d()
        }
    }

    class FootballOutsLoader(private val matchId: Long) {
        class FootballOutsParser : SimpleParser<ListCommon<List<Any>>>()

        suspend fun load(): ListCommon<List<Any>> {
            /**
             * The id is appended straight onto the constant with no separator, so the constant
             * must already end where an id belongs.
             */
            val request = x.D(MATCH_FOOT_BALL_OUTS_DATA + matchId)
            val parser = FootballOutsParser()
            return e_2.h0(request, parser).d()
        }
    }

    class FootballScoreSettingsLoader {
        class FootballScoreSettingsParser : SimpleParser<CommonBean<FootBallSettings>>()

        suspend fun load(): CommonBean<FootBallSettings> {
            /**
             * This request has no match-specific input, so every call fetches the same settings.
             */
            val request = x.D(MATCH_FOOTBALL_SCORE_SETTINGS)
            val parser = FootballScoreSettingsParser()
            return e_2.h0(request, parser).d()
        }
    }

    class GameIndexLoader(private val matchId: Any?) {
        class GameIndexParser : SimpleParser<ListCommon<GameIndex>>()

        suspend fun load(): ListCommon<GameIndex> {
            val request = x.D(ApiUrls.baseUrl + "sports-api/v1/ecmatch/odds/list")
                .o("matchId", matchId)
            val parser = GameIndexParser()
            return e_2.h0(request, parser).d()
        }
    }

    class GameIndexDetailLoader(private val matchId: Any?) {
        class GameIndexDetailParser : SimpleParser<ListCommon<GameIndexDetail>>()

        suspend fun load(): ListCommon<GameIndexDetail> {
            val request = x.D(ApiUrls.baseUrl + "sports-api/v1/ecmatch/odds/detail")
                .o("matchId", matchId)
            val parser = GameIndexDetailParser()
            return e_2.h0(request, parser).d()
        }
    }

    /**
     * This parser is declared without a loader in this class. Any caller must build its own
     * request.
     */
    class GameDetailParser : SimpleParser<CommonBean<GameDetail>>()
}
