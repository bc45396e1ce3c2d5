/*
 * Tests one CountlyStorage: events come back from drainEvents in the order they were added, and a
 * drain empties them. Connections form a first-in, first-out queue read with firstConnection and
 * shortened with removeFirstConnection.
 */
package com.renvivel.uma.countly

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountlyStorageTest {
    @Test fun eventsAndConnectionsComeBackInOrderAndDrainOnce() {
        val storage = CountlyStorage(ApplicationProvider.getApplicationContext())
        storage.addEvent("open", mapOf("screen" to "home"), 1, 0.5, CountlyUtil())
        // A null segmentation is accepted.
        storage.addEvent("apply", null, 2, 0.0, CountlyUtil())
        val events = storage.drainEvents()
        assertEquals(listOf("open", "apply"), events.map { it.key })
        assertEquals(mapOf("screen" to "home"), events[0].segmentation)
        assertEquals(2, events[1].count)
        // A second drain finds nothing left.
        assertEquals(0, storage.drainEvents().size)

        storage.addConnection("first")
        storage.addConnection("second")
        assertEquals("first", storage.firstConnection)
        storage.removeFirstConnection()
        assertEquals("second", storage.firstConnection)
    }
}
