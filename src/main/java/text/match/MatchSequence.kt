/*
 * Lazily splits input into the index ranges that lie between successive matches reported by
 * nextMatcher, which gives a match's index and length, or null when there is none. calcNext
 * computes one range ahead, and hasNext and next drive it through state: -1 means the next range
 * has not been computed yet, 1 means current holds it, and 0 means iteration has ended. start
 * marks where the pending segment begins, and searchIndex marks where the matcher looks next.
 */
package text.match

class MatchSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextMatcher: ((CharSequence, Int) -> Pair<Int, Int>?)
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = MatchIterator()

    private inner class MatchIterator : MutableIterator<IntRange> {

        var state = -1 // -1 = begin, 0 = dry, 1 = have

        var start = startIndex.coerceIn(0, input.length)
        var searchIndex = start

        var current: IntRange? = null
        var matchCount = 0

        fun calcNext() {
            searchIndex.let { curIndex ->
                if (curIndex < 0) {
                    state = 0
                    current = null
                    return
                }
                // With a positive limit, at most limit ranges are produced, and the last one holds
                // everything left. For example, with limit 2, the first call makes matchCount 1
                // and searches; the second call makes matchCount 2 and returns the remainder. The
                // length check catches a search that has moved past the end after an empty match
                // at the last index.
                if ((limit > 0 && ++matchCount >= limit) || curIndex > input.length) {
                    current = IntRange(start, input.lastIndex)// the remaining segment
                    searchIndex = -1
                    state = 1
                    return
                }
                nextMatcher(input, searchIndex)?.let { (index, length) ->
                    // 找到匹配段预留前后的段内容
                    current = start until index
                    // 更新当前已匹配占位索引
                    start = index + length
                    // After an empty match the search moves one character forward so the matcher
                    // is not asked at the same index forever. start stays on the match, so the
                    // next segment still begins there.
                    searchIndex = start + if (length == 0) 1 else 0
                } ?: run {
                    // 未找到后续匹配段，返回剩余字符串
                    current = IntRange(start, input.lastIndex)
                    searchIndex = -1
                }
                state = 1
            }
        }


        override fun hasNext(): Boolean {
            if (state == -1)
                calcNext()
            return state == 1
        }

        override fun next(): IntRange {
            if (state == -1)
                calcNext()
            if (state == 0) throw NoSuchElementException()
            val result = current as IntRange
            current = null
            state = -1
            return result
        }

        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }

    }
}
