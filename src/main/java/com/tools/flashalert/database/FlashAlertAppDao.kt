/*
 * Room access to the flash_alert_app table: inserts replace a row whose primary key already
 * exists, and deletes match rows by primary key.
 */
package com.tools.flashalert.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tools.flashalert.model.FlashAlertApp

@Dao
interface FlashAlertAppDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: FlashAlertApp)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(item: List<FlashAlertApp>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateItem(item: FlashAlertApp)

    /**
     * Unlike the suspend writes, this and deleteAll block the caller, and Room rejects main-thread
     * queries by default.
     */
    @Query("SELECT * FROM flash_alert_app")
    fun getAllItems(): List<FlashAlertApp>

    @Delete(entity = FlashAlertApp::class)
    suspend fun deleteItem(item: FlashAlertApp)

    @Delete(entity = FlashAlertApp::class)
    suspend fun deleteItems(item: List<FlashAlertApp>)

    @Query("DELETE FROM flash_alert_app")
    fun deleteAll()
}
