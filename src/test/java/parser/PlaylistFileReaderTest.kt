package parser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class PlaylistFileReaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun entriesCarryTitleUrlGroupAndLogo() {
        val file = folder.newFile("list.m3u8").apply {
            writeText(
                """
                |﻿#EXTM3U x-tvg-url="http://epg.example/guide.xml"
                |#EXTINF:-1 tvg-id="bbc" tvg-logo="http://logo.example/bbc.png" group-title="News, World",BBC, One
                |http://stream.example/bbc
                |#EXTINF:-1,Arte
                |#EXTGRP:Culture
                |#EXTVLCOPT:http-user-agent=x
                |http://stream.example/arte
                |#EXTINF:-1 group-title="News",
                |http://stream.example/untitled
                |#EXTINF:-1 group-title="News",No link
                |""".trimMargin()
            )
        }
        assertEquals(
            listOf(
                mapOf("title" to "BBC, One", "group" to "News, World", "logo" to "http://logo.example/bbc.png", "playlist" to "http://stream.example/bbc"),
                mapOf("title" to "Arte", "group" to "Culture", "playlist" to "http://stream.example/arte"),
                mapOf("group" to "News", "playlist" to "http://stream.example/untitled"),
                mapOf("title" to "No link", "group" to "News"),
            ),
            PlaylistFileReader().parse(file),
        )
        assertEquals(PlaylistFileReader().parse(file), PlaylistFileReader().load(file))
    }

    @Test
    fun aFileWithoutTheHeaderIsRejected() {
        val notM3u = folder.newFile("page.html").apply { writeText("<html>\nhttp://stream.example/a\n") }
        assertThrows(IllegalArgumentException::class.java) { PlaylistFileReader().load(notM3u) }
        assertThrows(IllegalArgumentException::class.java) { PlaylistFileReader().parse(folder.newFile("empty.m3u")) }
        assertEquals(emptyList<Map<String, Any>>(), PlaylistFileReader().parse(folder.newFile("head.m3u").apply { writeText("#EXTM3U\n") }))
    }
}
