/*
 * Deletes every list entry whose selected flag is exactly true, with one DAO delete call per
 * entry.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase

suspend fun VestWorkListFragment.deleteSelectedWorks() {
    mViewModel.dataList.forEach {
        if (it.selected == true) {
            WaterMarkDataBase.getDataBase().getWMFileDao().delete(it)
        }
    }
}
