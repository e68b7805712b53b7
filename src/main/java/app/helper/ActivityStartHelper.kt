/*
 * Stores a list as JSON in a single file under the app's external Downloads folder and reads that
 * file back. saveListData serializes on the caller's thread, then saveIo writes the file on an IO
 * thread. readListData reads it as one string. Results go to the listeners on the main thread.
 * Both entry points share one list of disposables with their observers, and only onDestroy
 * disposes its entries.
 */
package app.helper

import android.os.Environment
import app.base.text.AppUtils
import app.base.text.JsonUtils
import app.utils.SamplerObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.ArrayList
import okio.buffer
import okio.sink
import okio.source

object ActivityStartHelper {
  private val rootDir =
    AppUtils.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
  private val activityDir: File
    get() = File("$rootDir/activity/")
  private val activityFile: File
    get() = File("$rootDir/activity/file")
  @Throws(IOException::class)
  private fun readFileContent(file: File,
                              emitter: ObservableEmitter<String>) {
    // Lines are joined with no separator, so lines "a" and "b" emit "ab". The loop ends at the
    // first null line and emits once, which is "" for an empty file.
    file.source().buffer().use { source ->
      val content = StringBuilder()
      var str: String?
      do {
        str = source.readUtf8Line()
      } while (str != null && content.append(str) != null)
      emitter.onNext(content.toString())
    }
  }

  private fun readIoData(file: File): Observable<String> {
    return Observable.create { emitter ->
      try {
        readFileContent(file, emitter)
      } catch (e: IOException) {
        emitter.onError(e)
        return@create
      }
    }
  }

  
  @Throws(IOException::class)
  private fun writeFileContent(file: File,
                               content: String?,
                               emitter: ObservableEmitter<File>) {
    // The sink truncates the file and is closed before onNext, so listeners get a fully written
    // path. Null content leaves the file empty.
    file.sink().buffer().use { sink ->
      if (content != null) {
        sink.writeUtf8(content)
      }
    }
    emitter.onNext(file)
  }

  private fun saveIo(content: String?): Observable<File> {
    val dir = activityDir
    val file = activityFile
    // mkdir only makes the last folder, so rootDir must already exist. If createNewFile fails, the
    // error is only printed and the write is still attempted.
    if (!dir.exists()) dir.mkdir()
    try {
      file.createNewFile()
    } catch (e: IOException) {
      e.printStackTrace()
    }
    return Observable.create { emitter ->
      try {
        writeFileContent(file, content, emitter)
      } catch (e: IOException) {
        emitter.onError(e)
        return@create
      }
    }
  }

  interface OnFileSaveSuccessListener {
    fun onSuccess(filePath: String)
  }

  interface OnFileReadSuccessListener {
    fun onSuccess(content: String)
  }

  private val compositeDisposable = ArrayList<Disposable>()
  fun onDestroy() {
    // Looping over a copy lets the list change while entries are disposed.
    compositeDisposable.toList().forEach { it.dispose() }
    compositeDisposable.clear()
  }

  fun readListData(listener: OnFileReadSuccessListener) {
    // This empties the list without disposing what it held.
    compositeDisposable.clear()
    // subscribeOn runs the create block, and so the file read, on an IO thread. observeOn delivers
    // the result on the main thread.
    readIoData(activityFile)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(ReadListObserver(listener, compositeDisposable))
  }

  fun saveListData(list: List<Any>,
                   listener: OnFileSaveSuccessListener) {
    compositeDisposable.clear()
    val data = JsonUtils.toJson(list)
    saveIo(data)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(SaveListObserver(listener, compositeDisposable))
  }

  internal class SaveListObserver(private val listener: OnFileSaveSuccessListener,
                                  disposables: ArrayList<Disposable>?) :
      SamplerObserver<File>(disposables) {
    override fun onSucceed(data: File) {
      listener.onSuccess(data.path)
    }
  }

  internal class ReadListObserver(private val listener: OnFileReadSuccessListener,
                                  disposables: ArrayList<Disposable>?) :
      SamplerObserver<String>(disposables) {
    override fun onSucceed(data: String) {
      listener.onSuccess(data)
    }
  }
}
