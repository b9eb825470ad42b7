/*
 * Sets the entity's name in memory, then writes the whole entity back through the DAO's update
 * call.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase

suspend fun updateWorkName(
    entity: WMFileEntity,
    name: String
) {
    entity.name = name
    WaterMarkDataBase.getDataBase().getWMFileDao().update(entity)
}
