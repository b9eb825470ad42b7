/*
 * Immutable paging state: current page, page size, totals and whether more pages follow.
 */
package app.net

data class PageInfo(
    val isMore: Boolean,
    val page: Int,
    val size: Int,
    val totalNum: Int,
    val totalPage: Int
)
