/*
 * One Room row per app: id 0 lets Room generate the key on insert; packageName is indexed but not
 * unique.
 */
package com.tools.flashalert.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "flash_alert_app")
data class FlashAlertApp(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val appName: String,
    @ColumnInfo(index = true)
    val packageName: String
)
