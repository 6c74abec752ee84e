package image

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import androidx.core.content.FileProvider
import com.dreamlin.utils.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Saves a recipe picture to the app's pictures folder, or shares it through the system's chooser. */
object ImageSaver {
    suspend fun saveBitmap(context: Context?, bitmap: Bitmap) {
        // A null context returns at once: nothing is saved and no toast is shown.
        val ctx = context ?: return
        val file = withContext(Dispatchers.IO) {
            runCatching {
                // getExternalFilesDir is null when shared storage is unavailable, and the private
                // files dir is used then.
                val dir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: ctx.filesDir
                // Millisecond names keep earlier saves. Two saves in the same millisecond would
                // overwrite each other.
                File(dir, "cook_${System.currentTimeMillis()}.png").apply {
                    outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }.getOrNull()
        }
        Toast.show(if (file != null) "图片已保存到${file.path}" else "图片保存失败")
    }

    /** The picture goes to the cache; the manifest's FileProvider (xml/file_paths: cache) lends it to the chosen app. */
    fun shareBitmap(context: Context, bitmap: Bitmap) {
        // The name is fixed, so each share overwrites the last picture. The file is written on the
        // calling thread.
        val file = File(context.cacheDir, "share.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, "分享图片"))
    }
}
