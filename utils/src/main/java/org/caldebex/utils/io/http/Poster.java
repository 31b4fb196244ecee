/*
 * Sends HTTP POST requests through URLConnection and returns the reply as a stream or a decoded
 * string. The string and table forms reduce to stream2StreamPost: hash2StringPost URL-encodes the
 * table into a form body, string2StringPost encodes text into bytes, and stream2StringPost decodes
 * the reply. The timeout is one static value shared by every call and applied to both connecting
 * and reading.
 */
package org.caldebex.utils.io.http;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Класс для упрощения публикации данных на HTTP-адрес:<br>
 * Провайдеры:<br>
 * - поток (InputStream)<br>
 * - строка (String)<br>
 * - Хеш-таблица (Hashtable - чисто утилитарное решение для массового провайдинга)<br>
 * <br>
 */
public final class Poster {
  /**
   * Milliseconds; applies to every later request from any thread.
   */
  private static int timeout = 5000;

  public static void setTimeout(int timeout) {
    Poster.timeout = timeout;
  }

  private Poster() {
  }

  public static InputStream stream2StreamPost(URL url, InputStream postData, String contentType) throws IOException {
    URLConnection connection = url.openConnection();

    // Setting timeouts

    connection.setConnectTimeout(timeout);
    connection.setReadTimeout(timeout);

    connection.setUseCaches(false);
    connection.setDoOutput(true);

    int d;

    // determining Content-Length

    ByteArrayOutputStream byteOut = new ByteArrayOutputStream(512);
    // The whole body is buffered first so its exact byte count can be sent as Content-Length
    // before any of it is written.
    while ((d = postData.read()) != -1) {
      byteOut.write(d);
    }
    byteOut.flush();

    connection.setRequestProperty("Content-Length", String.valueOf(byteOut.size()));

    if (contentType != null) {
      connection.setRequestProperty("Content-Type", contentType);
    }

    // The body must be written before getInputStream, which sends the request and waits for the
    // reply.
    byteOut.writeTo(connection.getOutputStream());

    // The caller owns this stream and must close it.
    return connection.getInputStream();
  }

  /**
   * Пример использования: <code>
   * Hashtable<String, String> ht = new Hashtable<String, String>();
   * ht.put("MESS", "Hello W0rld");
   * ht.put("TEST", "Success");
   * 
   * String r = Poster.hash2StringPost(url, ht, "UTF-16");
   * </code>
   * 
   * @param params -
   *          таблица "имя_параметра" -- "значение_параметра"
   * @param enc -
   *          кодировка
   * @return результат публикации
   * 
   * @throws IOException
   */
  public static String hash2StringPost(URL url, Hashtable<String, String> params, String enc) throws IOException {
    String postData = "";
    Enumeration<String> keys = params.keys();

    while (keys.hasMoreElements()) {
      String key = keys.nextElement();
      String value = params.get(key);
      // The ampersand goes only between pairs; {A=1, B=2} gives "A=1&B=2" or "B=2&A=1", since
      // Hashtable order is not fixed.
      if (!postData.equals("")) {
        postData = postData + "&";
      }
      postData = postData + URLEncoder.encode(key, enc) + "=" + URLEncoder.encode(value, enc);
    }

    return string2StringPost(url, postData, "application/x-www-form-urlencoded", enc);
  }

  public static String string2StringPost(URL url, String postData, String contentType, String enc) throws IOException {
    // A null encoding falls back to windows-1251, here for the body and in stream2StringPost for
    // the reply.
    return stream2StringPost(url, new ByteArrayInputStream(postData
        .getBytes(enc == null ? "windows-1251" : enc)), contentType, enc);
  }

  public static String stream2StringPost(URL url, InputStream postData, String contentType, String enc)
      throws IOException {
    BufferedReader in = new BufferedReader(new InputStreamReader(stream2StreamPost(url, postData, contentType),
        enc == null ? "windows-1251" : enc));
    StringBuffer result = new StringBuffer();
    char[] buf = new char[4096];
    int l;
    try {
      // Reads in 4096-char chunks until end of stream; the finally block closes the reader even
      // when a read fails.
      while ((l = in.read(buf)) != -1) {
        result.append(buf, 0, l);
      }
    } finally {
      in.close();
    }
    return result.toString();
  }
}
