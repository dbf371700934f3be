/*
 * Function object that turns a regex MatchResult into the index where its match begins.
 */
package com.ixranex.simapp.radiostations

import kotlin.text.MatchResult

internal object MatchStartIndex : (MatchResult) -> Int {
    override fun invoke(result: MatchResult): Int = result.range.first
}
