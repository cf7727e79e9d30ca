/*
 * Pins EventStoreConfig.DEFAULT's values and shows that the constructor takes them in a different
 * order than toString lists them.
 */
package eventstore

import org.junit.Assert.assertEquals
import org.junit.Test

class EventStoreConfigTest {
    @Test
    fun defaultsAndTheirArgumentOrder() {
        val config = EventStoreConfig.DEFAULT
        assertEquals(
            "EventStoreConfig{maxStorageSizeInBytes=10485760, loadBatchSize=200, criticalSectionEnterTimeoutMs=10000, " +
                "eventCleanUpAge=604800000, maxBlobByteSizePerRow=81920}",
            config.toString(),
        )
        // Constructor order: storage size, clean-up age, batch size, timeout, blob size.
        assertEquals(config, EventStoreConfig(10485760, 604800000, 200, 10000, 81920))
    }
}
