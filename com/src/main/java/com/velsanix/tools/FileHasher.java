/*
 * Computes a lowercase hex digest of a stream, using the given algorithm, else the configured
 * FILE_HASH_ALGORITHM, else SHA-1. When the algorithm is "ZONZA" and fileSize exceeds hundredMB,
 * hash hands off to zonza. zonza builds a SHA-1 digest from the stream's leading part, up to 100
 * spaced 1,000,000-byte samples from the middle, and the tail. Every caught exception is logged
 * and turned into a null result.
 */
package com.velsanix.tools;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.RequestException;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileHasher
{
    private static final int BUFFER_SIZE = 5 * 1024 * 1024;
    private static final long hundredMB = 100 * 1000 * 1000;
    private static final long fiftyMB = 50 * 1000 * 1000;
    private static final long oneMB = 1000 * 1000;
    /**
     * fileSize is used only to choose and drive the sampled ZONZA path; the full path reads until
     * end of stream.
     */
    public static String hash(InputStream inputStream, long fileSize, String alg)
    {
        if (inputStream == null)
            return null;
        try
        {
            if (alg == null)
            {
                alg = PropertyLookup.getValue(PropertyLookup.PropertyKey.FILE_HASH_ALGORITHM);
                if (alg == null)
                    alg = "SHA-1";
            }
            // A "ZONZA" request on a stream of 100,000,000 bytes or less falls through to
            // MessageDigest.getInstance with that name.
            if (alg.equals("ZONZA") && fileSize > hundredMB)
            {
                return zonza(inputStream, fileSize);
            }
            MessageDigest messageDigest;
            messageDigest = MessageDigest.getInstance(alg);
            byte[] buffer = new byte[BUFFER_SIZE];
            int part = 0;
            while((part = inputStream.read(buffer)) > 0)
                messageDigest.update(buffer, 0, part);
            StringBuilder s = new StringBuilder();
            // Each byte becomes two lowercase hex digits, so a 20-byte SHA-1 digest yields 40
            // characters.
            for (byte b : messageDigest.digest())
                s.append(String.format("%02x", b));
            return s.toString();

        } catch (RequestException ex)
        {
            VidiLogger.log(FileHasher.class, ex);
        } catch (NoSuchAlgorithmException ex)
        {
            VidiLogger.log(FileHasher.class, ex);
        } catch (IOException ex)
        {
            VidiLogger.log(FileHasher.class, ex);
        }
        return null;
    }
    private static String zonza(InputStream inputStream, long fileSize) throws NoSuchAlgorithmException
    {
        try
        {
            String alg = "SHA-1";
            int BUFFER = 1000*1000;
            MessageDigest messageDigest;
            messageDigest = MessageDigest.getInstance(alg);
            byte[] buffer = new byte[BUFFER];
            byte[] skipbuffer = new byte[BUFFER];
            long skipsum;
            int part = 0;
            int sum = 0;
            while((part = inputStream.read(buffer)) > 0 && sum < fiftyMB) //first 50MB
            {
                messageDigest.update(buffer, 0, part);
                sum += part;
            }

            // Stride between sample starts. For fileSize 300,000,000 it is 2,000,000, so each pass
            // hashes 1,000,000 bytes and skips 1,000,000 more.
            long skip = (long) Math.floor((fileSize-hundredMB)/100);
            long totalskipped = fiftyMB;
            long end = fileSize - fiftyMB;

            // skip is 0 when fileSize is below 100,000,100, and then no middle samples are taken.
            if (skip != 0)
            {
                // sample up to 100 chunks of 1MB spread over the middle of the file
                for (int i = 0; i != 100 && (totalskipped + oneMB < end); i++)
                {
                    part = 0;
                    int n;
                    // read may return fewer bytes than asked, so it loops until the 1,000,000-byte
                    // sample is full or the stream ends.
                    while (part < BUFFER && (n = inputStream.read(skipbuffer, part, BUFFER - part)) > 0)
                        part += n;
                    // Hashes only the bytes read into the 1MB buffer for this sample.
                    messageDigest.update(skipbuffer, 0, part);
                    totalskipped += oneMB;
                    // Caps the gap so the position never passes end, which leaves the final
                    // fiftyMB for the tail read. In the 300,000,000 example, the 100th pass ends
                    // at exactly 250,000,000.
                    skipsum = Math.min(skip - oneMB, end - totalskipped);
                    inputStream.skip(skipsum);
                    totalskipped += skipsum;
                }
            }
            // Bytes between the last sampled position and the start of the final fiftyMB, which is
            // 0 in the 300,000,000 example.
            long lastskip = fileSize - (totalskipped + fiftyMB);
            inputStream.skip(lastskip-oneMB);
            sum = 0;
            while((part = inputStream.read(buffer)) > 0) //rest of the file
            {
                messageDigest.update(buffer, 0, part);
                sum += part;
            }
            StringBuffer s = new StringBuffer();
            for (byte b : messageDigest.digest())
                s.append(String.format("%02x", b));
            return s.toString();
        } catch (IOException ex)
        {
            VidiLogger.log(FileHasher.class, ex);
        }
        return null;

    }
}
