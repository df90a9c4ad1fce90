/*
 * Turns a media URL into a shareable file URI and works out its MIME type along the way. For a
 * data: URL, the base64 payload is decoded into a file in a Downloads folder inside the internal
 * or external cache. For content: and file: URLs, the URI's path is mapped to a file, and both
 * kinds of file are turned into a URI through FileUris. The scheme checks also fill in mimeType as
 * a side effect, and getUri relies on parseDataUri running before it slices the payload using the
 * length of mimeType.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaUriResolver {

  public String url;
  public String mimeType;
  public String fileName;
  public Uri parsedUri;

  public Boolean useInternalCache;

  public final ReactApplicationContext context;

  public MediaUriResolver(String url, String mimeType, String fileName, Boolean useInternalCache, ReactApplicationContext context) {
    this.url = url;
    this.mimeType = mimeType;
    this.fileName = fileName;
    this.parsedUri = Uri.parse(url);
    this.useInternalCache = useInternalCache;
    this.context = context;
  }

  /**
   * Leaves mimeType null, so the scheme checks derive it from the URL or from the resolved file
   * path.
   */
  public MediaUriResolver(String url, String fileName, Boolean useInternalCache, ReactApplicationContext context) {
    this.url = url;
    this.parsedUri = Uri.parse(url);
    this.fileName = fileName;
    this.useInternalCache = useInternalCache;
    this.context = context;
  }

  public final String getMimeTypeFromUrl(String url) {
    String extension = MimeTypeMap.getFileExtensionFromUrl(url);

    if (extension != null) {
      return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    return null;
  }

  public final String getPathFromUri(Uri uri) {
    return FileUris.resolvePath(context, uri, useInternalCache);
  }

  public String getMimeType() {
    return mimeType != null ? mimeType : "*/*";
  }

  public Uri getUri() {
    String extension = MimeTypeMap
      .getSingleton()
      .getExtensionFromMimeType(getMimeType());

    boolean isDataUri = parseDataUri();

    if (isDataUri) {
      // For data:image/png;base64,AAAA the parsed mimeType is image/png, so the cut is 5 + 9 + 8 =
      // 22 characters and leaves AAAA; this assumes ;base64, directly follows the type.
      String base64Data = parsedUri.toString().substring("data:".length() + mimeType.length() + ";base64,".length());
      // Without a given file name, the current nanoTime value becomes the name.
      String filename = fileName != null ? fileName : String.valueOf(System.nanoTime());

      try {
        Context appContext = context;
        // useInternalCache is unboxed here, so it must be non-null when a data URL is written.
        File directory = useInternalCache ? appContext.getCacheDir() : appContext.getExternalCacheDir();
        directory = new File(directory, Environment.DIRECTORY_DOWNLOADS);
        // exists is checked first because mkdirs returns false when the folder is already there.
        if (!directory.exists() && !directory.mkdirs()) {
          throw new IOException("mkdirs failed on " + directory.getAbsolutePath());
        }

        File file = new File(directory, filename + '.' + extension);
        // The file stream is created through Sentry's file instrumentation factory before the
        // decoded bytes are written.
        FileOutputStream out = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
        out.write(Base64.decode(base64Data, Base64.DEFAULT));
        out.flush();
        out.close();

        return FileUris.uriForFile(context, file);
      } catch (IOException exception) {
        // On an I/O failure the trace is printed and the method falls through to return null.
        exception.printStackTrace();
      }
    } else if (isContentOrFileUri()) {
      // Only the URI's path is used to build the File, whether the scheme is content or file.
      Uri uri = Uri.parse(url);

      if (uri.getPath() == null) {
        return null;
      }

      File file = new File(uri.getPath());

      return FileUris.uriForFile(context, file);
    }

    return null;
  }

  /**
   * Parse the source media uri in order to get the mime type
   */
  public final boolean parseDataUri() {
    // Any URL with the data scheme counts, whether or not it carries a ;base64 marker.
    if (parsedUri.getScheme() != null && parsedUri.getScheme().equals("data")) {
      StringBuilder mime = new StringBuilder("");
      // For data:image/png;base64,AAAA the loop copies image/png and stops at the first semicolon;
      // with no semicolon the whole remainder becomes the type.
      String uri = parsedUri.toString().substring(5); // remove initial "data:"
      for (char c : uri.toCharArray()) {
        if (c == ';') {
          break;
        }
        mime.append(c);
      }
      mimeType = mime.toString();

      return true;
    }
    return false;
  }

  /**
   * Returns true if the media uri is resolvable
   */
  public boolean isResolvable() {
    // Both checks can set mimeType as a side effect; for a data URL the second check is skipped by
    // short-circuit evaluation.
    return parseDataUri() || isContentOrFileUri();
  }

  public final boolean isContentOrFileUri() {
    // A missing scheme, or any scheme other than content or file, is rejected before mimeType is
    // touched.
    if (parsedUri.getScheme() == null || !(parsedUri.getScheme().equals("content") || parsedUri.getScheme().equals("file"))) {
      return false;
    }

    if (mimeType == null) {
      mimeType = getMimeTypeFromUrl(parsedUri.toString());

      if (mimeType == null) {
        // Check if we retrieve the mime type from the file itself.
        String path = getPathFromUri(parsedUri);
        // If the path cannot be resolved, the URI counts as unresolvable and mimeType stays null.
        if (path == null) {
          return false;
        }
        mimeType = getMimeTypeFromUrl(path);
      }

      mimeType = mimeType == null ? "*/*" : mimeType;
    }

    return true;
  }

}
