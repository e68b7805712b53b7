/*
 * Holds fixed string identifiers for page-visit events, one each for the home and detail screens
 * of live, match, discover and predict, plus mine's home screen.
 */
package app.helper

/**
 * @desc 统计
 */
object EventUmengAgent {
    const val visit_live_home = "UBLLiveVC"
    const val visit_live_detail = "UBLLiveDetailVC"
    const val visit_match_home = "UBLMatchVC"
    const val visit_match_detail = "UBLMatchDetailVC"
    const val visit_discover_home = "UBLDiscoverVC"
    const val visit_discover_detail = "UBLDiscoverDetailVC"
    const val visit_predict_home = "UBLPredictVC"
    const val visit_predict_detail = "UBLPredictDetailVC"
    const val visit_mine_home = "UBLMineVC"
}
