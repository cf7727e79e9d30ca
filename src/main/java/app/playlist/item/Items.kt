package app.playlist.item

import android.net.Uri
import app.channels.DomainMeta
import app.channels.ProgramChannel
import app.channels.SimpleChannel
import playlist.ui.ChannelProgress

/** A plain channel row under the names the screen's sample list uses. */
fun Channel(title: String, uri: Uri, iconUri: Uri? = null, imageFilter: DomainMeta): SimpleChannel =
    SimpleChannel(title, uri, iconUri, imageFilter)

/** A channel row with a programme (the sample channel name) under the names the sample list uses. */
fun Program(uri: Uri, domainMeta: DomainMeta, program: ChannelProgress): ProgramChannel =
    ProgramChannel(videoUri = uri, domainMeta = domainMeta, tvProgram = program)
