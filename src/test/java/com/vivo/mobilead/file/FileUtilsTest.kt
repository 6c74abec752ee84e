/*
 * Checks FileUtils against a temporary folder. unzip() extracts zips that zip() builds in memory,
 * covering folder entries and paths whose parent folders have no entry of their own. unzip() must
 * return false for an entry whose name climbs out with .. and must write nothing outside the
 * target. deleteRecursively() and deleteAsync() must each remove a whole nested tree.
 */
package com.vivo.mobilead.file

import com.renrenor.yyty.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** A zip of the entries (name to text; null text: a folder). */
    private fun zip(vararg entries: Pair<String, String?>) = ByteArrayOutputStream().let { bytes ->
        ZipOutputStream(bytes).use { z ->
            entries.forEach { (name, text) ->
                z.putNextEntry(ZipEntry(name))
                // A folder entry gets no data; its name ends in /, which makes ZipEntry report it
                // as a directory.
                text?.let { z.write(it.toByteArray()) }
                z.closeEntry()
            }
        }
        // The zip is complete only after use() has closed the stream, so the bytes are taken after
        // that.
        ByteArrayInputStream(bytes.toByteArray())
    }

    @Test
    fun unzipWritesFilesAndFolders() {
        // Neither out nor deep exists yet, so unzip has to create its target folder.
        val out = File(tmp.root, "out/deep")
        // e/f/g.txt comes with no folder entries for e or e/f.
        assertTrue(FileUtils.unzip(out.path, zip("d/" to null, "d/a.txt" to "alpha", "b.txt" to "beta", "e/f/g.txt" to "gamma")))
        assertTrue(File(out, "d").isDirectory)
        assertEquals(listOf("alpha", "beta", "gamma"), listOf("d/a.txt", "b.txt", "e/f/g.txt").map { File(out, it).readText() })
    }

    @Test
    fun unzipRefusesAPathWithDotDot() {
        assertFalse(FileUtils.unzip(File(tmp.root, "out").path, zip("ok.txt" to "x", "../evil.txt" to "bad")))
        // The .. entry must not land one level above out.
        assertFalse(File(tmp.root, "evil.txt").exists())
    }

    @Test
    fun deleteRemovesTheWholeTree() {
        val root = File(tmp.root, "a")
        fun tree() = File(root, "b/c").apply { mkdirs() }.let { File(it, "f").writeText("x") }
        tree()
        FileUtils.deleteRecursively(root)
        assertFalse(root.exists())
        tree()
        FileUtils.deleteAsync(root.path)
        // The removal may finish after deleteAsync returns, so the test polls until the folder is
        // gone.
        TestSupport.idleUntil { !root.exists() }
    }
}
