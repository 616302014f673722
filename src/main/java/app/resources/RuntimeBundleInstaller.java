/*
 * Installs a set of native files into app-private storage from encrypted pieces shipped in the
 * app's native library directory, or confirms that a finished install is already present. install
 * decrypts an AES-GCM JSON manifest and checks its version and ABI. It returns early when the
 * state file and the listed files match; otherwise it decrypts and zstd-decompresses each missing
 * or mismatched entry through DecryptedHolderInputStream into a temp file, verifies it and moves
 * it into place. It writes the state file only after all entries are re-verified. loadInstalled
 * repeats the manifest and state checks without extracting anything.
 */
package app.resources;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.luben.zstd.ZstdInputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/**
 * Singleton reached through INSTANCE with no instance fields, so calls share only what is on disk;
 * install is synchronized on this one object.
 */
public final class RuntimeBundleInstaller {

    @NonNull
    public static final String BUNDLE_DIR_NAME = "RuntimeBundle";
    @NonNull
    public static final String LIBRARY_NAME = "libgame.so";
    /**
     * Manifests whose value read into version differs from this are rejected by install and
     * loadInstalled before any file is touched.
     */
    public static final int MANIFEST_VERSION = 5;
    @NonNull
    public static final String STATE_FILE_NAME = "runtime_state.json";
    /**
     * Chunk size used for hashing, buffered streams and the copy loop: 65536 bytes, or 64 KiB.
     */
    public static final int BUFFER_SIZE = 65536;
    @NonNull
    public static final RuntimeBundleInstaller INSTANCE = new RuntimeBundleInstaller();

    /**
     * Formats one digest byte; computeDigest appends one result per byte of the hash.
     */
    public static final CharSequence toHexByte(byte b) {
        return String.format(sdh.u2aSrmr(new byte[]{}, "",
                "aes"), b);
    }

    /**
     * Filter for deleteTempFiles, matching on the name suffix alone.
     */
    public static final boolean isTempFile(File file) {
        return file.getName().endsWith(sdh.u2aSrmr(new byte[]{}, "", "aes"));
    }

    /**
     * Default-argument bridge: when bit 2 of mask is set, onProgress is treated as omitted and
     * becomes null, so nothing is reported. With mask 2 null is passed; with mask 0 the given
     * callback is passed through.
     */
    public static InstalledBundle install$default(RuntimeBundleInstaller installer, Context context,
            Function1<? super Progress, Unit> onProgress, int mask, Object unused) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        return installer.install(context, (mask & 2) != 0 ? null : onProgress);
    }

    // 两段 base64 逐字节异或得到 AES 密钥
    public final byte[] deriveKey() {
        // Both halves must decode to exactly 32 bytes; otherwise the check below throws
        // IllegalArgumentException before any key is built.
        byte[] p = Base64.decode(sdh.u2aSrmr(new byte[]{}, "", "aes"), Base64.NO_WRAP);
        byte[] s = Base64.decode(sdh.u2aSrmr(new byte[]{}, "", "aes"), Base64.NO_WRAP);
        if (p.length != s.length || p.length != 32) {
            throw new IllegalArgumentException(sdh.u2aSrmr(new byte[]{}, "", "aes").toString());
        }
        byte[] key = new byte[32];
        // XOR byte by byte, for example 0x5A ^ 0x0F = 0x55; a fresh array is returned on each
        // call.
        for (int i = 0; i < 32; i++) {
            key[i] = (byte) (p[i] ^ s[i]);
        }
        return key;
    }

    /**
     * Does nothing when onProgress is null. Percent is done clamped to 0..total, times 100,
     * divided by total with integer division, and a total of zero or less reports 100. For
     * example, done 3,000 of 12,000 gives 25. A negative done counts as 0 for the percent, but the
     * raw value is still passed on.
     */
    public final void reportProgress(Function1<? super Progress, Unit> onProgress, String label, long done, long total) {
        if (onProgress == null) {
            return;
        }
        int percent = total <= 0L ? 100 : (int) (Math.min(Math.max(done, 0L), total) * 100L / total);
        onProgress.invoke(new Progress(label, done, total, Math.min(Math.max(percent, 0), 100)));
    }

    /**
     * True only if the first four bytes are 0x7F 'E' 'L' 'F'. A file shorter than four bytes makes
     * readFully throw EOFException, and that error, like any other, yields false instead of
     * propagating.
     */
    public final boolean isElfFile(File file) {
        try (FileInputStream input = new FileInputStream(file)) {
            byte[] header = new byte[4];
            INSTANCE.readFully(input, header);
            return header[0] == 0x7F && header[1] == 'E' && header[2] == 'L' && header[3] == 'F';
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * 只读 state 并解密 manifest 以便拼出 {@code InstalledBundle}，不做解压；bundle 未就绪时抛出异常。
     */
    @NonNull
    public final InstalledBundle loadInstalled(@NonNull Context context) throws FileNotFoundException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // The application context is used so the native library directory and files directory do
        // not depend on the caller's context.
        Context app = context.getApplicationContext();
        // The manifest is itself an encrypted file in the native library directory, decrypted with
        // the same derived key as the pieces.
        JSONObject manifest = readEncryptedJson(resolveNativeLibrary(app,
                sdh.u2aSrmr(new byte[]{}, "", "aes")));
        int version = manifest.optInt(sdh.u2aSrmr(new byte[]{},
                "", "aes"), -1);
        if (version != MANIFEST_VERSION) {
            throw new IllegalArgumentException((sdh.u2aSrmr(new byte[]{}, "", "aes") + version
                    + sdh.u2aSrmr(new byte[]{}, "", "aes")).toString());
        }
        // The ABI must be one the device lists in Build.SUPPORTED_ABIS; it also names the output
        // subdirectory, so each ABI gets its own tree under the bundle root.
        String abi = manifest.getString("");
        if (!Arrays.asList(Build.SUPPORTED_ABIS).contains(abi)) {
            throw new IllegalArgumentException((sdh.u2aSrmr(new byte[]{}, "",
                    "aes") + abi + sdh.u2aSrmr(new byte[]{}, "", "aes")).toString());
        }
        int expectedDataVer = manifest.getInt(sdh.u2aSrmr(new byte[]{}, "",
                "aes"));
        JSONArray files = manifest.getJSONArray(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        File bundleRoot = new File(app.getFilesDir(),
                sdh.u2aSrmr(new byte[]{}, "", "aes"));
        File outputDir = new File(bundleRoot, abi);
        File statePath = new File(bundleRoot,
                sdh.u2aSrmr(new byte[]{}, "", "aes"));
        // Only the state file and each entry's presence, length and ELF flag are checked here,
        // since verifyEntry is called without digests.
        if (!isBundleValid(statePath, expectedDataVer, abi, files, outputDir)) {
            throw new IllegalStateException(sdh.u2aSrmr(new byte[]{}, "",
                    "aes").toString());
        }
        // isFresh is false, meaning this call extracted nothing.
        return new InstalledBundle(abi, outputDir, false);
    }

    /**
     * The JSON goes to a sibling temp file first and is then moved over the target, so a crash
     * while writing leaves a partial temp file instead of a partial state file.
     */
    public final void writeState(File file, int dataVer, String abi) throws IOException, JSONException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File tempFile = new File(file.getParentFile(), file.getName() + sdh.u2aSrmr(new byte[]{},
                "", "aes"));
        // The state holds a boolean true that isBundleValid requires, the data version and ABI it
        // compares, and a wall-clock timestamp that isBundleValid does not read.
        JSONObject state = new JSONObject();
        state.put(sdh.u2aSrmr(new byte[]{}, "",
                "aes"), true);
        state.put(sdh.u2aSrmr(new byte[]{}, "", "aes"), dataVer);
        state.put("", abi);
        state.put(sdh.u2aSrmr(new byte[]{}, "", "aes"),
                System.currentTimeMillis());
        FilesKt.writeText(tempFile, state.toString(), StandardCharsets.UTF_8);
        // The old file is deleted first because File.renameTo can fail when the target exists on
        // some file systems. If the rename still fails, the content is copied with overwrite and
        // the temp file is removed.
        if (file.exists()) {
            file.delete();
        }
        if (!tempFile.renameTo(file)) {
            FilesKt.copyTo(tempFile, file, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
            tempFile.delete();
        }
    }

    /**
     * Streams the file through MessageDigest in 64 KiB chunks so a large file is never held in
     * memory whole, then concatenates toHexByte of each hash byte; the algorithm name is looked up
     * at run time.
     */
    public final String computeDigest(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        try (FileInputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        }
        byte[] hash = digest.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            sb.append(toHexByte(b));
        }
        return sb.toString();
    }

    // 文件格式：12 字节 IV + AES-GCM 密文
    public final JSONObject readEncryptedJson(File file) throws FileNotFoundException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        // The whole file is read into memory; at least 13 bytes are required, 12 for the IV and at
        // least one for the ciphertext.
        byte[] data = FilesKt.readBytes(file);
        if (data.length <= 12) {
            throw new IllegalArgumentException(sdh.u2aSrmr(new byte[]{}, "", "aes").toString());
        }
        byte[] iv = Arrays.copyOfRange(data, 0, 12);
        byte[] payload = Arrays.copyOfRange(data, 12, data.length);
        Cipher cipher = Cipher.getInstance(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        // GCM uses a 128-bit tag, and doFinal verifies it, so a wrong key or an altered file ends
        // in an exception (AEADBadTagException is a BadPaddingException) instead of returning
        // wrong plaintext.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(deriveKey(), "AES"), new GCMParameterSpec(128, iv));
        byte[] decrypted = cipher.doFinal(payload);
        return new JSONObject(new String(decrypted, StandardCharsets.UTF_8));
    }

    // 解密 + zstd 解压到临时文件，校验后重命名到目标路径
    public final long extractEntry(Context context, byte[] aesKey, JSONObject record, File output, long baseDone,
            long totalBytes, Function1<? super Progress, Unit> onProgress)
            throws IOException, NoSuchAlgorithmException, JSONException {
        // sources lists the encrypted pieces whose decrypted bytes, joined in order, form this
        // entry's compressed stream.
        JSONArray sources = record.getJSONArray(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        File tmpFile = new File(output.getParentFile(), output.getName() + sdh.u2aSrmr(new byte[]{},
                "", "aes"));
        // Any leftover temp file is removed first; if it cannot be removed, the entry is aborted
        // with IllegalStateException.
        if (tmpFile.exists() && !tmpFile.delete()) {
            throw new IllegalStateException((sdh.u2aSrmr(new byte[]{},
                    "", "aes") + tmpFile.getName()).toString());
        }
        File parent = output.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // A string field of the record must equal one fixed expected value, otherwise the entry is
        // rejected before any data is written.
        if (!record.optString(sdh.u2aSrmr(new byte[]{},
                "", "aes")).equals(sdh.u2aSrmr(new byte[]{}, "",
                "aes"))) {
            throw new IllegalArgumentException((sdh.u2aSrmr(new byte[]{}, "", "aes") + output.getName()).toString());
        }
        // expectedSize is compared below with the decrypted bytes the holder produced, which is
        // the compressed input to zstd, not the output size.
        long expectedSize = record.getLong(sdh.u2aSrmr(new byte[]{},
                "", "aes"));
        Log.i(sdh.u2aSrmr(new byte[]{}, "", "aes"),
                sdh.u2aSrmr(new byte[]{}, "", "aes")
                + output.getName() + sdh.u2aSrmr(new byte[]{},
                "", "aes") + sources.length() + sdh.u2aSrmr(new byte[]{}, "",
                "aes"));
        long entryDone = 0L;
        // The stream chain runs: encrypted pieces, then DecryptedHolderInputStream, then a buffer,
        // then ZstdInputStream, then a buffered temp file. The inner try closes the zstd stream
        // before the holder's byte count is checked.
        try (FileOutputStream fos = new FileOutputStream(tmpFile, false);
             BufferedOutputStream out = new BufferedOutputStream(fos, BUFFER_SIZE)) {
            try (DecryptedHolderInputStream holder = new DecryptedHolderInputStream(context, aesKey, sources)) {
                try (InputStream decompressed = new ZstdInputStream(new BufferedInputStream(holder, BUFFER_SIZE))) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    while (true) {
                        int n = decompressed.read(buffer);
                        // A negative count means the decompressed stream is exhausted; a
                        // zero-length read is skipped, so it neither writes nor reports.
                        if (n < 0) {
                            break;
                        }
                        if (n == 0) {
                            continue;
                        }
                        out.write(buffer, 0, n);
                        entryDone += n;
                        // Progress is cumulative across all entries, and baseDone is what earlier
                        // entries contributed. With baseDone 1,000 and 500 bytes written here, the
                        // callback sees 1,500 of totalBytes.
                        INSTANCE.reportProgress(onProgress, output.getName(), baseDone + entryDone, totalBytes);
                    }
                }
                // Checked once decompression has ended: the decrypted byte total across all pieces
                // must equal the record's expected size.
                if (holder.getTotalBytesRead() != expectedSize) {
                    throw new IllegalStateException((sdh.u2aSrmr(new byte[]{}, "",
                            "aes") + output.getName() + ": " + holder.getTotalBytesRead() + "/" + expectedSize).toString());
                }
            }
            // Flush and fsync so the bytes are on disk before the length and digest checks and
            // before the temp file takes the output's name.
            out.flush();
            fos.getFD().sync();
        }
        // entryDone counts decompressed bytes written and must equal the length stored in the
        // record.
        if (entryDone != record.getLong(sdh.u2aSrmr(new byte[]{},
                "", "aes"))) {
            long expectedLength = record.getLong(sdh.u2aSrmr(new byte[]{},
                    "", "aes"));
            throw new IllegalStateException((sdh.u2aSrmr(new byte[]{},
                    "", "aes") + output.getName() + ": " + entryDone + "/" + expectedLength).toString());
        }
        // Full verification, digest included, runs on the temp file, so a failed extraction throws
        // before the existing output is deleted.
        if (!verifyEntry(tmpFile, record, true)) {
            throw new IllegalStateException((sdh.u2aSrmr(new byte[]{}, "", "aes") + output.getName()).toString());
        }
        // The old output is deleted first for the same reason as in writeState; if the delete
        // fails, the entry aborts before the temp file is moved.
        if (output.exists() && !output.delete()) {
            throw new IllegalStateException((sdh.u2aSrmr(new byte[]{},
                    "", "aes") + output.getName()).toString());
        }
        if (!tmpFile.renameTo(output)) {
            FilesKt.copyTo(tmpFile, output, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
            tmpFile.delete();
        }
        // The second argument true limits both permissions to the owner.
        output.setReadable(true, true);
        output.setExecutable(true, true);
        Log.i(sdh.u2aSrmr(new byte[]{}, "", "aes"),
                sdh.u2aSrmr(new byte[]{}, "", "aes")
                + output.getName() + " (" + output.length() + sdh.u2aSrmr(new byte[]{},
                "", "aes"));
        // Returns baseDone plus the final file length as the running total for the next entry.
        return baseDone + output.length();
    }

    /**
     * listFiles returns null for a missing or unreadable directory, in which case nothing is
     * deleted; individual delete failures are ignored.
     */
    public final void deleteTempFiles(File directory) {
        File[] files = directory.listFiles(file -> isTempFile(file));
        if (files != null) {
            for (File tempFile : files) {
                tempFile.delete();
            }
        }
    }

    /**
     * Returns false instead of throwing for any failure, including a missing or unparsable state
     * file, so callers treat every problem as needing an install. The order of checks is the
     * state's boolean, data version and ABI, then each entry's presence, length and ELF flag,
     * without digests.
     */
    public final boolean isBundleValid(File stateFile, int expectedDataVer, String expectedAbi, JSONArray entries,
            File output) {
        try {
            if (!stateFile.isFile()) {
                return false;
            }
            JSONObject state = new JSONObject(FilesKt.readText(stateFile, StandardCharsets.UTF_8));
            if (!state.optBoolean(sdh.u2aSrmr(new byte[]{},
                    "", "aes"), false)) {
                return false;
            }
            if (state.optInt(sdh.u2aSrmr(new byte[]{},
                    "", "aes"), -1) != expectedDataVer) {
                return false;
            }
            if (!state.optString("").equals(expectedAbi)) {
                return false;
            }
            int length = entries.length();
            for (int index = 0; index < length; index++) {
                JSONObject entry = entries.getJSONObject(index);
                File file = new File(output,
                        entry.getString(sdh.u2aSrmr(new byte[]{}, "", "aes")));
                if (!verifyEntry(file, entry, false)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * An entry passes when it is a regular file whose length equals the record's size. If the
     * record's boolean flag is set, it must also start with the ELF magic; with verifyDigest true,
     * its digest must match the record's value ignoring case. A missing file returns false instead
     * of throwing.
     */
    public final boolean verifyEntry(File file, JSONObject record, boolean verifyDigest) throws IOException,
            NoSuchAlgorithmException, JSONException {
        if (file.isFile() && file.length() == record.getLong(sdh.u2aSrmr(new byte[]{}, "", "aes"))) {
            if (record.optBoolean("", false) && !isElfFile(file)) {
                return false;
            }
            return !verifyDigest || computeDigest(file).equalsIgnoreCase(
                    record.getString(sdh.u2aSrmr(new byte[]{},
                    "", "aes")));
        }
        return false;
    }

    @NonNull
    public final synchronized InstalledBundle install(@NonNull Context context,
            @Nullable Function1<? super Progress, Unit> onProgress)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Performs the same manifest checks as loadInstalled; because the method is synchronized,
        // two installs through INSTANCE never extract into the same directory at once.
        Context app = context.getApplicationContext();
        JSONObject manifest = readEncryptedJson(resolveNativeLibrary(app,
                sdh.u2aSrmr(new byte[]{}, "", "aes")));
        int version = manifest.optInt(sdh.u2aSrmr(new byte[]{}, "",
                "aes"), -1);
        if (version != MANIFEST_VERSION) {
            throw new IllegalArgumentException((sdh.u2aSrmr(new byte[]{}, "", "aes") + version
                    + sdh.u2aSrmr(new byte[]{}, "", "aes")).toString());
        }
        String abi = manifest.getString("");
        if (!Arrays.asList(Build.SUPPORTED_ABIS).contains(abi)) {
            throw new IllegalArgumentException((sdh.u2aSrmr(new byte[]{}, "",
                    "aes") + abi + sdh.u2aSrmr(new byte[]{}, "", "aes")).toString());
        }
        int expectedDataVer = manifest.getInt(sdh.u2aSrmr(new byte[]{},
                "", "aes"));
        JSONArray files = manifest.getJSONArray(sdh.u2aSrmr(new byte[]{},
                "", "aes"));
        File bundleRoot = new File(app.getFilesDir(),
                sdh.u2aSrmr(new byte[]{}, "", "aes"));
        File outputDir = new File(bundleRoot, abi);
        File statePath = new File(bundleRoot,
                sdh.u2aSrmr(new byte[]{}, "", "aes"));
        // The directory is created before the temp sweep so listFiles sees an existing directory.
        outputDir.mkdirs();
        // 清除上次中断可能残留的临时文件
        deleteTempFiles(outputDir);

        // Fast path: a matching state file plus the cheap per-entry checks skip key derivation and
        // extraction entirely.
        if (isBundleValid(statePath, expectedDataVer, abi, files, outputDir)) {
            Log.i(sdh.u2aSrmr(new byte[]{}, "", "aes"),
                    sdh.u2aSrmr(new byte[]{}, "", "aes") + abi);
            return new InstalledBundle(abi, outputDir, false);
        }

        // The key is derived once and shared by the pieces of every entry.
        byte[] aesKey = deriveKey();
        long totalBytes = 0L;
        int count = files.length();
        // The first pass sums per-entry sizes into totalBytes, the denominator of every progress
        // report; entries of 2,000 and 6,000 bytes give 8,000.
        for (int i = 0; i < count; i++) {
            totalBytes += files.getJSONObject(i)
                    .getLong(sdh.u2aSrmr(new byte[]{},
                    "", "aes"));
        }

        long totalDone = 0L;
        int length = files.length();
        for (int i = 0; i < length; i++) {
            JSONObject record = files.getJSONObject(i);
            File file = new File(outputDir,
                    record.getString(sdh.u2aSrmr(new byte[]{},
                    "", "aes")));
            // Entries that are already intact, digest included, are skipped but still counted, so
            // the percentage stays cumulative. If a first 2,000-byte entry is intact, the callback
            // reports 2,000 of 8,000, which is 25.
            if (verifyEntry(file, record, true)) {
                totalDone = record.getLong(sdh.u2aSrmr(new byte[]{},
                        "", "aes")) + totalDone;
                reportProgress(onProgress, file.getName(), totalDone, totalBytes);
            } else {
                totalDone = extractEntry(app, aesKey, record, file, totalDone, totalBytes, onProgress);
            }
        }

        // A second full pass re-verifies every entry with digests after all extraction, so the
        // state file is written only when the whole set matches.
        int length1 = files.length();
        for (int i = 0; i < length1; i++) {
            JSONObject record = files.getJSONObject(i);
            File file = new File(outputDir,
                    record.getString(sdh.u2aSrmr(new byte[]{},
                    "", "aes")));
            if (!verifyEntry(file, record, true)) {
                throw new IllegalStateException((sdh.u2aSrmr(new byte[]{}, "", "aes")
                        + file.getName()).toString());
            }
        }
        // State is written last: if the run is interrupted before this point, the state is
        // untouched, and the next call re-verifies and extracts only the entries that fail.
        writeState(statePath, expectedDataVer, abi);
        return new InstalledBundle(abi, outputDir, true);
    }

    /**
     * Accepts one fixed name, or a name that passes the prefix and suffix checks, and then
     * requires that file to exist in nativeLibraryDir; anything else throws
     * IllegalArgumentException.
     */
    public final File resolveNativeLibrary(Context context, String name) {
        if (!name.equals(sdh.u2aSrmr(new byte[]{}, "", "aes"))
                && (!name.startsWith(sdh.u2aSrmr(new byte[]{}, "", "aes")) || !name.endsWith(""))) {
            throw new IllegalArgumentException(sdh.u2aSrmr(new byte[]{}, "", "aes").toString());
        }
        File candidate = new File(context.getApplicationInfo().nativeLibraryDir, name);
        if (!candidate.isFile()) {
            throw new IllegalArgumentException((sdh.u2aSrmr(new byte[]{}, "", "aes") + name).toString());
        }
        return candidate;
    }

    /**
     * Loops because read may return fewer bytes than asked for; reaching end of stream before the
     * buffer is full throws EOFException, and an empty buffer returns at once.
     */
    public final void readFully(InputStream input, byte[] buffer) throws IOException {
        int bytesRead;
        for (int totalRead = 0; totalRead < buffer.length; totalRead += bytesRead) {
            bytesRead = input.read(buffer, totalRead, buffer.length - totalRead);
            if (bytesRead < 0) {
                throw new EOFException(sdh.u2aSrmr(new byte[]{}, "",
                        "aes"));
            }
        }
    }

    /**
     * 依次打开各加密分片并解密，对外表现为一条连续的流；每个分片读完时校验其明文长度。
     */
    public static final class DecryptedHolderInputStream extends InputStream {
        /**
         * Decrypted bytes returned across all pieces; extractEntry compares this total with the
         * record's expected size.
         */
        public long totalBytesRead;
        @Nullable
        public InputStream currentStream;
        /**
         * Decrypted bytes taken from the current piece, compared with entrySize when that piece
         * ends.
         */
        public long entryBytesRead;
        /**
         * Index of the next piece to open; openNextEntry advances it as it opens, so the current
         * piece is entryIndex - 1.
         */
        public int entryIndex;
        public long entrySize;
        @NonNull
        public final Context context;
        @NonNull
        public final byte[] key;
        @NonNull
        public final JSONArray entries;

        public DecryptedHolderInputStream(@NonNull Context context, @NonNull byte[] key, @NonNull JSONArray entries) {
            super();
            this.context = context;
            this.key = key;
            this.entries = entries;
        }

        /**
         * Delegates to the array read; masking with 0xFF returns 0..255, so a byte of 0xFF is not
         * mistaken for end of stream (-1).
         */
        @Override
        public int read() throws IOException {
            byte[] buf = new byte[1];
            if (read(buf, 0, 1) < 0) {
                return -1;
            }
            return buf[0] & 0xFF;
        }

        @Override
        public int read(@NonNull byte[] b, int off, int len) throws IOException {
            if (off < 0 || len < 0 || off + len > b.length) {
                throw new IllegalArgumentException(sdh.u2aSrmr(new byte[]{}, "", "aes").toString());
            }
            // A zero-length read returns 0 without opening a piece, as the InputStream contract
            // expects.
            if (len == 0) {
                return 0;
            }
            // 当前分片读到末尾时切换到下一个分片，直到读到数据或全部耗尽
            while (currentStream != null || openNextEntry()) {
                InputStream stream = currentStream;
                // A piece's stream is read until it reports -1; only then is the piece closed and
                // its length checked.
                int n = stream.read(b, off, len);
                // A zero-byte read is counted and returned as-is instead of being treated as the
                // end of the piece.
                if (n >= 0) {
                    entryBytesRead += n;
                    totalBytesRead += n;
                    return n;
                }
                // closeCurrentEntry throws if the piece's decrypted length differs from its
                // record, so a short or overlong piece stops the whole extraction.
                closeCurrentEntry();
            }
            // Reached only after every piece has been opened and drained.
            return -1;
        }

        @Override
        public void close() throws IOException {
            // Only the open piece is closed, since later pieces were never opened; the piece
            // length check does not run here, so closing early does not throw.
            InputStream stream = currentStream;
            if (stream != null) {
                stream.close();
            }
            currentStream = null;
            super.close();
        }

        public final long getTotalBytesRead() {
            return totalBytesRead;
        }

        /**
         * Returns false once every piece is used. Otherwise it reads the next record's size, name
         * and IV, requires the file to exist in nativeLibraryDir with the expected prefix, and
         * wraps it in a buffered AES-GCM CipherInputStream.
         */
        public final boolean openNextEntry() throws FileNotFoundException {
            try {
                if (entryIndex >= entries.length()) {
                    return false;
                }
                // Post-increment: record 0 is opened while entryIndex is 0, which leaves the index
                // at 1.
                JSONObject record = entries.getJSONObject(entryIndex++);
                entrySize = record.getLong(sdh.u2aSrmr(new byte[]{}, "", "aes"));
                entryBytesRead = 0L;
                String fileName = record.getString(sdh.u2aSrmr(new byte[]{}, "", "aes"));
                if (!fileName.startsWith(sdh.u2aSrmr(new byte[]{}, "",
                        "aes")) || !fileName.endsWith("")) {
                    throw new IllegalArgumentException(sdh.u2aSrmr(new byte[]{}, "", "aes").toString());
                }
                File file = new File(context.getApplicationInfo().nativeLibraryDir, fileName);
                if (!file.isFile()) {
                    throw new IllegalArgumentException((sdh.u2aSrmr(new byte[]{}, "", "aes")
                            + fileName).toString());
                }
                // Each piece has its own IV, decoded from Base64 in its record, while all pieces
                // share the one key.
                byte[] iv = Base64.decode(record.getString(""), Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance(sdh.u2aSrmr(new byte[]{},
                        "", "aes"));
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
                InputStream inputStream = new BufferedInputStream(new FileInputStream(file), BUFFER_SIZE);
                currentStream = new CipherInputStream(inputStream, cipher);
                return true;
            } catch (Throwable t) {
                // Checked exceptions from JSON parsing and cipher setup leave this method
                // unchanged, even though it declares only FileNotFoundException.
                throw sneakyThrow(t);
            }
        }

        /**
         * currentStream is cleared before the length check, so after a mismatch the stream is
         * already closed and close() has nothing left to release. For example, entrySize 4,096
         * with 4,000 bytes read throws and names piece entryIndex - 1.
         */
        public final void closeCurrentEntry() throws IOException {
            InputStream stream = currentStream;
            if (stream != null) {
                stream.close();
            }
            currentStream = null;
            if (entryBytesRead != entrySize) {
                throw new IllegalStateException((sdh.u2aSrmr(new byte[]{}, "", "aes") + (entryIndex - 1) + ": "
                        + entryBytesRead + "/" + entrySize).toString());
            }
        }

        // 以原类型重新抛出受检异常，不做包装
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is unchecked, so the original throwable is thrown as it is at run time; the
            // RuntimeException return type only lets callers write throw sneakyThrow(t).
            throw (T) thrown;
        }
    }

    /**
     * Immutable result of install or loadInstalled: the ABI, the directory holding the files, and
     * isFresh, which is true only when install went past its fast path and wrote the state file.
     */
    public static final class InstalledBundle {
        @NonNull
        public final String abiName;
        @NonNull
        public final File directory;
        public final boolean isFresh;

        public InstalledBundle(@NonNull String abiName, @NonNull File directory, boolean isFresh) {
            this.abiName = abiName;
            this.directory = directory;
            this.isFresh = isFresh;
        }

        /**
         * Default-argument bridge: mask bits 1, 2 and 4 keep the existing abiName, directory and
         * isFresh. For example, mask 5 keeps abiName and isFresh and takes the given directory.
         */
        public static InstalledBundle copy$default(InstalledBundle bundle, String abiName, File directory,
                boolean isFresh, int mask, Object unused) {
            return bundle.copy((mask & 1) != 0 ? bundle.abiName : abiName, (mask & 2) != 0 ? bundle.directory : directory,
                    (mask & 4) != 0 ? bundle.isFresh : isFresh);
        }

        /**
         * The componentN accessors allow destructuring in the order abiName, directory, isFresh.
         */
        @NonNull
        public final String component1() {
            return abiName;
        }

        @NonNull
        public final File component2() {
            return directory;
        }

        public final boolean component3() {
            return isFresh;
        }

        @NonNull
        public final String getAbiName() {
            return abiName;
        }

        @NonNull
        public final File getDirectory() {
            return directory;
        }

        public final boolean isFresh() {
            return isFresh;
        }

        @NonNull
        public final InstalledBundle copy(@NonNull String abiName, @NonNull File directory, boolean isFresh) {
            return new InstalledBundle(abiName, directory, isFresh);
        }

        @Override
        @NonNull
        public String toString() {
            return sdh.u2aSrmr(new byte[]{}, "", "aes") + abiName
                    + sdh.u2aSrmr(new byte[]{},
                    "", "aes") + directory + sdh.u2aSrmr(new byte[]{}, "HLualiMC1IJaobie", "aes") + isFresh + ")";
        }

        @Override
        public boolean equals(@Nullable Object that) {
            if (this == that) return true;
            if (!(that instanceof InstalledBundle)) return false;
            InstalledBundle it = (InstalledBundle) that;
            if (!abiName.equals(it.abiName)) return false;
            if (!directory.equals(it.directory)) return false;
            if (isFresh == it.isFresh) return true;
            return false;
        }

        @Override
        public int hashCode() {
            int result = abiName.hashCode();
            result = 31 * result + directory.hashCode();
            result = 31 * result + Boolean.hashCode(isFresh);
            return result;
        }
    }

    /**
     * One progress report: label is the current entry's file name, doneCount and totalCount are
     * cumulative bytes over the whole install, and percentage is already clamped to 0..100 by
     * reportProgress.
     */
    public static final class Progress {
        @NonNull
        public final String label;
        public final long doneCount;
        public final long totalCount;
        public final int percentage;

        public Progress(@NonNull String label, long doneCount, long totalCount, int percentage) {
            this.label = label;
            this.doneCount = doneCount;
            this.totalCount = totalCount;
            this.percentage = percentage;
        }

        /**
         * Mask bits 1, 2, 4 and 8 keep label, doneCount, totalCount and percentage; mask 15
         * returns an equal copy.
         */
        public static Progress copy$default(Progress progress, String label, long doneCount, long totalCount,
                int percentage, int mask, Object unused) {
            return progress.copy((mask & 1) != 0 ? progress.label : label, (mask & 2) != 0 ? progress.doneCount : doneCount,
                    (mask & 4) != 0 ? progress.totalCount : totalCount, (mask & 8) != 0 ? progress.percentage : percentage);
        }

        @NonNull
        public final String component1() {
            return label;
        }

        public final long component2() {
            return doneCount;
        }

        public final long component3() {
            return totalCount;
        }

        public final int component4() {
            return percentage;
        }

        @NonNull
        public final String getLabel() {
            return label;
        }

        public final long getDoneCount() {
            return doneCount;
        }

        public final long getTotalCount() {
            return totalCount;
        }

        public final int getPercentage() {
            return percentage;
        }

        @NonNull
        public final Progress copy(@NonNull String label, long doneCount, long totalCount, int percentage) {
            return new Progress(label, doneCount, totalCount, percentage);
        }

        @Override
        @NonNull
        public String toString() {
            return sdh.u2aSrmr(new byte[]{}, "", "aes") + label
                    + sdh.u2aSrmr(new byte[]{}, "", "aes") + doneCount
                    + sdh.u2aSrmr(new byte[]{}, "",
                    "aes") + totalCount + sdh.u2aSrmr(new byte[]{},
                    "", "aes") + percentage + ")";
        }

        @Override
        public boolean equals(@Nullable Object that) {
            if (this == that) return true;
            if (!(that instanceof Progress)) return false;
            Progress it = (Progress) that;
            if (!label.equals(it.label)) return false;
            if (doneCount != it.doneCount) return false;
            if (totalCount != it.totalCount) return false;
            if (percentage == it.percentage) return true;
            return false;
        }

        @Override
        public int hashCode() {
            int result = label.hashCode();
            result = 31 * result + Long.hashCode(doneCount);
            result = 31 * result + Long.hashCode(totalCount);
            result = 31 * result + Integer.hashCode(percentage);
            return result;
        }
    }
}
