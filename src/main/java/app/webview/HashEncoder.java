/*
 * Turns a list of text lines into one Base64 string. encode lowercases the lines, takes the word
 * array z8_2.b returns for each row, and hashes every run of six consecutive words, or the whole
 * row when it has fewer. Each hash, its window text and a PriorityQueue ordered by y8_2 go to
 * ys.h. Every queued C8_2 is then passed through the A8_2 in encoder and written to a Base64
 * stream over a byte buffer. encode casts encoder to A8_2, and only the int constructor stores
 * one.
 */
package app.webview;

import android.util.Base64OutputStream;

import com.google.android.gms.internal.ads.A8_2;
import com.google.android.gms.internal.ads.C8_2;
import com.google.android.gms.internal.ads.y8_2;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.ads.z8_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.PriorityQueue;

import adlog.AdLogger;

public final class HashEncoder {
   public final Object encoder;
   public final int queueCapacity;

   public HashEncoder(int queueCapacity) {
      this.encoder = new A8_2(2);
      this.queueCapacity = queueCapacity;
   }

   public HashEncoder(String value) {
      this.encoder = value;
      this.queueCapacity = 0;
   }

   public HashEncoder(byte[] bytes) {
      Objects.requireNonNull(bytes);
      this.encoder = null;
      this.queueCapacity = 1;
   }

   public String encode(ArrayList lines) {
      StringBuilder builder = new StringBuilder();
      int count = lines.size();

      for (int index = 0; index < count; ++index) {
         String line = (String) lines.get(index);
         Locale locale = Locale.US;
         builder.append(line.toLowerCase(locale));
         builder.append('\n');
      }

      // Joining with '\n' and splitting again also breaks up lines that contain '\n' and drops
      // trailing empty rows; lines ["", ""] give "\n\n", which splits to zero rows, so "" is
      // returned.
      String[] rows = builder.toString().split("\n");
      String empty = "";
      if (rows.length == 0) {
         return empty;
      } else {
         ByteArrayOutputStream byteStream = new ByteArrayOutputStream(4096);
         // Flags 10 are Base64.URL_SAFE plus NO_WRAP, so the output has no line breaks.
         Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 10);
         y8_2 comparator = new y8_2();
         // PriorityQueue rejects an initial capacity below 1 with IllegalArgumentException.
         PriorityQueue queue = new PriorityQueue(this.queueCapacity, comparator);

         for (int row = 0; row < rows.length; ++row) {
            String[] words = z8_2.b(rows[row], false);
            if (words.length == 0) {
               continue;
            }
            if (words.length >= 6) {
               // A row of 8 words yields windows starting at 0, 1 and 2: this first hash, then two
               // rolling updates in the loop below.
               long hash = ys.i(words, 6);
               ys.h(this.queueCapacity, hash, ys.c(words, 0, 6), 6, queue);

               // rolling hash: drop the first word of the previous window of six and add the next one
               for (int start = 1; start < words.length - 5; ++start) {
                  int removed = z8_2.a(words[start - 1]);
                  int added = z8_2.a(words[start + 5]);
                  String shingle = ys.c(words, start, 6);
                  long power = ys.b(5, 16785407L);
                  // Adding 1073807359 before subtracting a term already reduced below it keeps the
                  // result non-negative; each word's int enters shifted by 2147483647 and reduced
                  // mod 1073807359.
                  long shifted = (hash + 1073807359L - (removed + 2147483647L) % 1073807359L * power % 1073807359L)
                        % 1073807359L * 16785407L % 1073807359L;
                  hash = ((added + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                  ys.h(this.queueCapacity, hash, shingle, words.length, queue);
               }
               continue;
            }

            int length = words.length;
            ys.h(this.queueCapacity, ys.i(words, length), ys.c(words, 0, length), length, queue);
         }

         // A PriorityQueue iterator walks the heap in no guaranteed order, so entries are written
         // in storage order, not comparator order.
         Iterator iterator = queue.iterator();
         while (iterator.hasNext()) {
            C8_2 entry = (C8_2) iterator.next();

            try {
               base64Stream.write(((A8_2) this.encoder).p(entry.b));
            } catch (IOException e) {
               AdLogger.e("Error while writing hash to byteStream", e);
               // A failed write ends the loop, but the stream is still closed and whatever was
               // encoded so far is returned.
               break;
            }
         }

         try {
            base64Stream.close();
         } catch (IOException e) {
            AdLogger.e("HashManager: Unable to convert to Base64.", e);
         }

         try {
            byteStream.close();
            return byteStream.toString();
         } catch (IOException e) {
            AdLogger.e("HashManager: Unable to convert to Base64.", e);
            return "";
         }
      }
   }
}
