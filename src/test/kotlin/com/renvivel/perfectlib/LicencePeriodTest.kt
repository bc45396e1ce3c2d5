/*
 * Checks `PerfectLib.addFunctionalityIfLicensed` against date ranges around the current time, with
 * developer mode on and off, by reading which functionalities it adds to an empty set.
 */
package com.renvivel.perfectlib

import com.google.gson.Gson
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.EnumSet

/** The SDK's licence check: a functionality is enabled only within its licensed period. */
@RunWith(RobolectricTestRunner::class)
class LicencePeriodTest {

    /**
     * Builds the range from JSON through Gson, so the test relies on the `startDate` and `endDate`
     * field names in milliseconds.
     */
    private fun range(start: Long, end: Long): InitResponse.Period.DateRange =
        Gson().fromJson("{\"startDate\":$start,\"endDate\":$end}", InitResponse.Period.DateRange::class.java)

    private fun enabled(range: InitResponse.Period.DateRange?, developerMode: Boolean): Set<Functionality> {
        // Starts empty, so the returned set holds only what the licence call added.
        val functionalities = EnumSet.noneOf(Functionality::class.java)
        PerfectLib.addFunctionalityIfLicensed(range, functionalities, Functionality.MAKEUP, developerMode)
        return functionalities
    }

    @Test
    fun onlyALicenceInItsPeriodEnablesTheFunctionalityAndDeveloperModeOnlyAdvancesItsStart() {
        val now = System.currentTimeMillis()
        val day = 24 * 60 * 60 * 1000L
        assertEquals(emptySet<Functionality>(), enabled(null, true))
        // A range that ended a day ago stays disabled, even in developer mode.
        assertEquals(emptySet<Functionality>(), enabled(range(now - 2 * day, now - day), true))
        assertEquals(setOf(Functionality.MAKEUP), enabled(range(now - day, now + day), false))
        assertEquals(emptySet<Functionality>(), enabled(range(now + day, now + 2 * day), false))
        // The same future range as the line above is enabled once developer mode is on.
        assertEquals(setOf(Functionality.MAKEUP), enabled(range(now + day, now + 2 * day), true))
    }
}
