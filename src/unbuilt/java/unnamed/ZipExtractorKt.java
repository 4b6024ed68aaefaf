package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class ZipExtractorKt {
    public static final Regex WINDOWS_DRIVE_PATTERN = new Regex("^[A-Za-z]:.*");

    /**
     * Extracts a ZIP archive into [destinationDir] only when all entries satisfy the configured safety policy.
     */
    public static ArrayList extractSafely(File archiveFile, File destinationDir, ZipExtractionPolicy policy) {
        try {
            ArrayList entries;
            if (destinationDir.exists()) {
                throw new ArchiveException(StringConcat.concat("Staging directory must not exist: ", destinationDir.getPath()));
            }
            try {
                entries = collectEntries(archiveFile, destinationDir, policy);
                if (!destinationDir.mkdirs()) {
                    throw new IOException("Failed to create staging directory: " + destinationDir.getPath());
                }
                return extractEntries(archiveFile, destinationDir, entries, policy);
            } catch (Throwable th) {
                FileCleanup.deleteRecursively(destinationDir);
                throw th;
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    public static ArrayList collectEntries(File archiveFile, File destinationDir, ZipExtractionPolicy policy) throws IOException {
        try {
            File canonicalFile = destinationDir.getCanonicalFile();
            File file = canonicalFile;
            Set<String> seenNormalizedEntryNames = new LinkedHashSet();
            ArrayList validatedEntries = new ArrayList();
            ZipFile zipFile = new ZipFile(archiveFile);
            try {
                Enumeration entries = zipFile.entries();
                long totalUncompressedBytes = 0;
                while (entries.hasMoreElements()) {
                    ZipEntry rawEntry = (ZipEntry) entries.nextElement();
                    if (rawEntry.isDirectory()) {
                        throw new ArchiveException("Directory entry is not allowed: " + rawEntry.getName());
                    }
                    if (validatedEntries.size() >= policy.maxEntries) {
                        throw new ArchiveException("Archive contains more than " + policy.maxEntries + " entries");
                    }
                    String entryName = rawEntry.getName();
                    String normalizedName = sanitizeEntryName(entryName);
                    String normalizedPath = rawEntry.getName().replace('\\', '/');
                    if (Strings.containsChar(Strings.substringBeforeLast(normalizedPath, '/'), '/')) {
                        throw new ArchiveException("Nested entry is not allowed: " + rawEntry.getName());
                    }
                    File targetFile = file;
                    File targetFile2 = new File(targetFile, normalizedName).getCanonicalFile();
                    if (!isWithinDirectory(targetFile, targetFile2)) {
                        throw new ArchiveException("Entry escapes destination: " + rawEntry.getName());
                    }
                    if (!seenNormalizedEntryNames.add(normalizedName)) {
                        throw new ArchiveException("Duplicate entry: " + normalizedName);
                    }
                    Set<String> allowedEntryNamePrefixes = policy.allowedEntryNamePrefixes;
                    Set<String> allowedEntryNames = policy.allowedEntryNames;
                    boolean allowListConfigured = allowedEntryNames != null || !allowedEntryNamePrefixes.isEmpty();
                    Set<String> exactAllowedNames = allowedEntryNames != null ? allowedEntryNames : EmptySets.INSTANCE;
                    boolean matchesExactName = exactAllowedNames.contains(normalizedName);
                    boolean hasAllowedPrefix = false;
                    Iterable iterable = allowedEntryNamePrefixes;
                    if (!matchesExactName && (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty())) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (StringPrefixKt.startsWith(normalizedName, (String) it.next(), false)) {
                                hasAllowedPrefix = true;
                                break;
                            }
                        }
                    }
                    boolean isAllowedEntryName = matchesExactName || hasAllowedPrefix;
                    if (allowListConfigured && (!isAllowedEntryName && !policy.skipUnknownEntryNames)) {
                        throw new ArchiveException("Entry is not allowed: " + normalizedName);
                    }
                    long uncompressedSize = rawEntry.getSize();
                    if (uncompressedSize < 0) {
                        throw new ArchiveException("Entry size is unknown: " + normalizedName);
                    }
                    if (uncompressedSize > policy.maxEntryBytes) {
                        throw new ArchiveException("Entry is too large: " + normalizedName);
                    }
                    totalUncompressedBytes = addSizeChecked(totalUncompressedBytes, uncompressedSize);
                    if (totalUncompressedBytes > policy.maxTotalBytes) {
                        throw new ArchiveException("Archive expands beyond " + policy.maxTotalBytes + " bytes");
                    }
                    if (!rawEntry.isDirectory() && rawEntry.getSize() >= policy.ratioCheckMinBytes) {
                        long compressedSize = rawEntry.getCompressedSize();
                        double compressionRatio = (compressedSize <= 0) ? Double.POSITIVE_INFINITY : (((double) rawEntry.getSize()) / ((double) compressedSize));
                        if (compressionRatio > policy.maxCompressionRatio) {
                            throw new ArchiveException("Entry compression ratio is too high: " + normalizedName);
                        }
                    }
                    Object requireNonNull = Objects.requireNonNull(rawEntry.getName());
                    validatedEntries.add(new ZipEntryInfo((String) requireNonNull, normalizedName, rawEntry.isDirectory(), !allowListConfigured || isAllowedEntryName));
                }
            } catch (Throwable th) {
                ResourceCloser.closeFinally(zipFile, th);
                throw th;
            }
            zipFile.close();
            return validatedEntries;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public static ArrayList extractEntries(File archiveFile, File destinationDir, ArrayList validatedEntries, ZipExtractionPolicy policy) throws IOException {
        try {
            ArrayList extractedFiles = new ArrayList();
            File canonicalFile = destinationDir.getCanonicalFile();
            File destinationCanonical = canonicalFile;
            ZipFile zipFile = new ZipFile(archiveFile);
            try {
                int size = validatedEntries.size();
                long totalWrittenBytes = 0;
                for (int index = 0; index < size; index++) {
                    ZipEntryInfo zipEntryInfo = (ZipEntryInfo) validatedEntries.get(index);
                    if (zipEntryInfo.shouldExtract) {
                        String displayName = zipEntryInfo.relativePath;
                        String entryName = zipEntryInfo.entryName;
                        ZipEntry zipEntry = zipFile.getEntry(entryName);
                        if (zipEntry == null) {
                            throw new IOException("Validated entry disappeared: " + entryName);
                        }
                        File target = new File(destinationCanonical, displayName).getCanonicalFile();
                        if (!isWithinDirectory(destinationCanonical, target)) {
                            throw new ArchiveException("Entry escapes destination during extraction: " + entryName);
                        }
                        if (zipEntryInfo.isDirectory) {
                            if (!target.mkdirs() && !target.isDirectory()) {
                                throw new IOException("Failed to create directory: " + target.getPath());
                            }
                            extractedFiles.add(target);
                        } else {
                            File parent = target.getParentFile();
                            if (parent == null) {
                                throw new IOException("Entry has no parent: " + target.getPath());
                            }
                            if (!parent.mkdirs() && !parent.isDirectory()) {
                                throw new IOException("Failed to create parent directory: " + parent.getPath());
                            }
                            BufferedInputStream input = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                            try {
                                BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(target));
                                try {
                                    byte[] buffer = new byte[8192];
                                    long writtenEntryBytes = 0;
                                    while (true) {
                                        int count = input.read(buffer);
                                        if (count < 0) {
                                            break;
                                        }
                                        writtenEntryBytes = addSizeChecked(writtenEntryBytes, count);
                                        totalWrittenBytes = addSizeChecked(totalWrittenBytes, count);
                                        if (writtenEntryBytes > policy.maxEntryBytes) {
                                            throw new ArchiveException("Entry exceeded its size limit: " + displayName);
                                        }
                                        if (totalWrittenBytes > policy.maxTotalBytes) {
                                            throw new ArchiveException("Archive exceeded its total size limit");
                                        }
                                        output.write(buffer, 0, count);
                                    }
                                } catch (Throwable th) {
                                    ResourceCloser.closeFinally(output, th);
                                    throw th;
                                }
                                output.close();
                            } catch (Throwable th3) {
                                ResourceCloser.closeFinally(input, th3);
                                throw th3;
                            }
                            input.close();
                            extractedFiles.add(target);
                        }
                    }
                }
            } catch (Throwable th5) {
                ResourceCloser.closeFinally(zipFile, th5);
                throw th5;
            }
            zipFile.close();
            return extractedFiles;
        } catch (Throwable th6) {
            throw rethrow(th6);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static boolean isWithinDirectory(File parentDir, File childFile) {
        return ComposeUtilsKt.safeEquals(childFile.getPath(), parentDir.getPath()) || StringPrefixKt.startsWith(childFile.getPath(), parentDir.getPath() + File.separator, false);
    }

    public static String sanitizeEntryName(String entryName) throws ArchiveException {
        if (Strings.isNullOrEmpty(entryName) || Strings.containsChar(entryName, '\u0000')) {
            throw new ArchiveException("Entry name is empty or invalid");
        }
        String normalizedName = entryName.replace('\\', '/');
        boolean isAbsoluteUnixPath = normalizedName.length() > 0 && AnimationScopeProvider.startsWith(normalizedName.charAt(0), '/', false);
        if (isAbsoluteUnixPath || StringPrefixKt.startsWith(normalizedName, "//", false) || WINDOWS_DRIVE_PATTERN.matches(normalizedName)) {
            throw new ArchiveException("Entry uses an absolute path: " + entryName);
        }
        ArrayList pathSegments = new ArrayList();
        for (String segment : (List<String>) Strings.split(normalizedName, new char[]{'/'})) {
            switch (segment.hashCode()) {
                case 0:
                    if (segment.equals("")) {
                        continue;
                    }
                    break;
                case 46:
                    if (segment.equals(".")) {
                        continue;
                    }
                    break;
                case 1472:
                    if (segment.equals("..")) {
                        if (pathSegments.isEmpty()) {
                            throw new ArchiveException("Entry escapes destination: " + entryName);
                        }
                        pathSegments.remove(pathSegments.size() - 1);
                        continue;
                    }
                    break;
                default:
                    break;
            }
            pathSegments.add(segment);
        }
        String sanitizedName = CollectionsKt.joinToString(pathSegments, "/", null, null, 0, null, 62);
        if (Strings.isNullOrEmpty(sanitizedName)) {
            throw new ArchiveException("Entry escapes destination: " + entryName);
        }
        return sanitizedName;
    }

    public static long addSizeChecked(long total, long value) throws ArchiveException {
        if (value > Long.MAX_VALUE - total) {
            throw new ArchiveException("Archive size overflow");
        }
        return total + value;
    }
}
