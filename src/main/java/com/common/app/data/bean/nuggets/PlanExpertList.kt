/*
 * Groups nullable, reassignable sale experts, a history record and touStatics totals; as a plain
 * class it compares by identity.
 */
package com.common.app.data.bean.nuggets

class PlanExpertList(
        var sale: List<PlanExpert>?,
        var history: PlanExpertHistory?,
        var touStatics: List<ExpertLeagueTotal>?
)
