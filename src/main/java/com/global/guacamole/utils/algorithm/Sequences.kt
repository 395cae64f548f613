package com.global.guacamole.utils.algorithm

/**
 * One step of the edit that turns one list into another, walking both from the front.
 */
enum class Step {
    /** The next item of the new list is inserted. */
    ADD,
    /** The next item of the old list is dropped. */
    REMOVE,
    /** The next items of both lists are equal and stay. */
    KEEP
}

/**
 * The steps that turn [old] into [new] while keeping their longest common subsequence in place, so
 * that as few items as possible are removed and added. Items are compared with equals.
 */
fun <T> findLongestSubsequence(old: List<T>, new: List<T>): List<Step> {
    // common[i][j]: length of the longest common subsequence of old[i..] and new[j..]
    val common = Array(old.size + 1) { IntArray(new.size + 1) }
    for (i in old.size - 1 downTo 0) {
        for (j in new.size - 1 downTo 0) {
            common[i][j] = if (old[i] == new[j]) common[i + 1][j + 1] + 1
                           else maxOf(common[i + 1][j], common[i][j + 1])
        }
    }
    val steps = ArrayList<Step>(old.size + new.size)
    var i = 0
    var j = 0
    while (i < old.size && j < new.size) {
        when {
            old[i] == new[j] -> { steps.add(Step.KEEP); i++; j++ }
            common[i + 1][j] >= common[i][j + 1] -> { steps.add(Step.REMOVE); i++ }
            else -> { steps.add(Step.ADD); j++ }
        }
    }
    repeat(old.size - i) { steps.add(Step.REMOVE) }
    repeat(new.size - j) { steps.add(Step.ADD) }
    return steps
}
