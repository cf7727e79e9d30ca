/*
 * Shows playlistScreen with only its three click callbacks, so it draws its built-in sample list,
 * then finds nodes by text through ComposeStandin and clicks them. Each callback appends to its
 * own list, which lets the test check both which callback fired and that it fired once.
 * ComposeStandin is reset after the test so its recorded nodes do not leak into the next one.
 */
package by.dramelio.player.iptv.feature.playlist

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeStandin
import app.channels.ChannelEntry
import app.channels.ChannelGroup
import app.channels.ProgramChannel
import app.channels.SimpleChannel
import app.playlist.screen.playlistScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The channel list's sample screen: plain rows and a programme row (ChannelCard), tabs and search. */
@RunWith(RobolectricTestRunner::class)
class PlaylistScreenDefaultsTest {
    @After
    fun reset() {
        ComposeStandin.reset()
        stopKoin()
    }

    @Test
    fun showsTheSampleListWithItsProgrammeRowAndReportsClicks() {
        val clicked = mutableListOf<ChannelEntry>()
        val programmes = mutableListOf<ChannelEntry>()
        val groups = mutableListOf<ChannelGroup>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            playlistScreen(
                onChannelGroupClick = { groups += it },
                onChannelClick = { clicked += it },
                onProgramClick = { programmes += it },
            )
        }
        ShadowLooper.idleMainLooper()

        // A programme row draws its programme and its time under the name.
        val programme = ComposeStandin.find("First Rndeeependent TV")!!.parent!!
        assertTrue(programme.children.any { it.text == "Football: Manchester City vs" })
        assertTrue(ComposeStandin.find("10:00 - 12:00") != null)
        ComposeStandin.click("First Rndeeependent TV")
        // A click on the programme row reaches only onProgramClick; clicked stays empty, which the
        // single() after the CNBC click relies on.
        assertTrue(programmes.single() is ProgramChannel)

        ComposeStandin.click("CNBC")
        assertEquals("CNBC", (clicked.single() as SimpleChannel).channelName)
        ComposeStandin.click("Sport")
        // The tab click reports the group by its name.
        assertEquals(listOf(ChannelGroup("Sport")), groups)
        assertEquals("", ComposeStandin.find("Search")!!.value)
    }
}
