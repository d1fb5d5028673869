/*
 * Checks the cache from com.velvidor.apilIb against a fresh database, where rows that are missing
 * read as null and a stored info row reads back. It also checks that CustomButton survives Java
 * serialization.
 */
package com.velvidor.avon

import com.velvidor.apilIb.db.HotelDataBase
import com.velvidor.apilIb.db.HotelDataBase.TABLES_OBJECTS
import com.velvidor.apilIb.db.HotelDataBase.TABLES_OBJECTS_INFO
import com.velvidor.apilIb.models.CustomButton
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The earlier version's cache and models, which the build keeps. */
@RunWith(RobolectricTestRunner::class)
class HotelDataBaseTest {

    @Test
    fun readsOfWhatIsNotCachedGiveNull() {
        val cache = HotelDataBase(RuntimeEnvironment.getApplication())
        assertNull(cache.selectAllCountries())
        assertNull(cache.selectObject(TABLES_OBJECTS.PAGES, "7", "2"))
        assertNull(cache.selectObjectInfo(TABLES_OBJECTS_INFO.PAGES_INFO, "7", "3"))

        // insert takes "3", "7" where select takes "7", "3" for the same row, so the two methods
        // list those keys in opposite order.
        cache.insertObjectInfo("3", "7", "{\"title\":\"Spa\"}", TABLES_OBJECTS_INFO.PAGES_INFO, 1)
        assertEquals("{\"title\":\"Spa\"}", cache.selectObjectInfo(TABLES_OBJECTS_INFO.PAGES_INFO, "7", "3"))
    }

    @Test
    fun aButtonSerializesAsTheHotelInfoHoldingItNeeds() {
        val button = CustomButton().apply { name = "Spa" }
        // The test passes when no NotSerializableException is thrown, which means every field of
        // the button can be written.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(button)
    }
}
