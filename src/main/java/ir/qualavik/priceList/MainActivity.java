/*
 * Takes view intents for .plmlg files, turns each into a readable local file path, and sends that
 * path to the engine over a named method channel. configureEngine stores the binding in
 * EngineHolder and registers a call handler on the channel. onNewIntent later reads that stored
 * binding, so intents that arrive before configuration are not forwarded. resolveFilePath returns
 * file URIs as their path. For content URIs it first tries the DATA column and then falls back to
 * copying the stream into the cache directory. Every rejection is logged and yields null.
 */
package ir.qualavik.priceList;

import camera.ChannelInvoker;
import camera.Strings;
import camera.TaskAdapter;

import streams.StreamCopier;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import checks.NullChecks;

import engine.EngineActivity;

import bindings.EngineBinding;

import messaging.Messenger;

import java.io.File;

import text.StringSearch;

public final class MainActivity extends EngineActivity {
    public static final int NO_FLAGS = 0;
    /**
     * The handler registration and the newIntent call both use this name, so the two must stay
     * identical for the engine side to receive the calls.
     */
    public final String channel = "ir.qualavik.priceList/intent";

    @Override
    protected final void configureEngine(EngineBinding binding) {
        EngineHolder.binding = binding;
        new ChannelInvoker((Messenger) binding.engine.messenger, channel).setMethodCallHandler(new TaskAdapter(this, 0));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the activity's stored intent so that later getIntent calls see this intent, not
        // the one that launched the activity.
        setIntent(intent);
        // The binding stays null until configureEngine has run.
        EngineBinding binding = EngineHolder.binding;
        if (binding != null) {
            String filePath = resolveFilePath(intent);
            System.out.println(Strings.concat("onNewIntent called, filePath: ", filePath));
            // The path is sent even when resolution failed, so the engine receives null in that
            // case.
            new ChannelInvoker((Messenger) binding.engine.messenger, channel).invokeMethod("newIntent", filePath, null);
        }
    }

    public final String resolveFilePath(Intent intent) {
        // A null intent or a null action fails this check, which lets the rest of the method
        // dereference intent.
        if (!NullChecks.areEqual(intent != null ? intent.getAction() : null, Intent.ACTION_VIEW)) {
            System.out.println(Strings.concat("Invalid intent action: ", intent != null ? intent.getAction() : null));
            return null;
        }

        Uri uri = intent.getData();
        String action = intent.getAction();
        String path = uri != null ? uri.getPath() : null;
        String scheme = uri != null ? uri.getScheme() : null;
        String log = "Intent received: " + action + ", URI: " + uri + ", Path: " + path + ", Scheme: " + scheme;
        System.out.println(log);

        // The suffix match is case-sensitive, so a path ending in ".PLMLG" is rejected.
        if (uri == null || uri.getPath() == null || !uri.getPath().endsWith(".plmlg")) {
            System.out.println("Invalid URI or not a .plmlg file: " + uri);
            return null;
        }

        // Needed before the switch, because switching on a null String throws
        // NullPointerException.
        if (uri.getScheme() == null) {
            System.out.println("Unsupported scheme: " + uri.getScheme());
            return null;
        }

        switch (uri.getScheme()) {
            case "file" -> {
                return uri.getPath();
            }
            case "content" -> {
                // Try-with-resources closes the cursor. The query may return null, which skips
                // straight to the copy fallback.
                try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            if (columnIndex != -1) {
                                String filePath = cursor.getString(columnIndex);
                                System.out.println("Content URI resolved to path (cursor): " + filePath);
                                // A stored path is used only if the file actually exists there;
                                // otherwise control falls through to copying the stream.
                                if (filePath != null && new File(filePath).exists()) {
                                    return filePath;
                                }
                            } else {
                                System.out.println("Column _data not found in cursor");
                            }
                        } else {
                            System.out.println("Cursor is empty");
                        }
                    }
                } catch (Exception e) {
                    System.out.println("Error querying content resolver: " + e);
                }

                try (java.io.InputStream inputStream = getContentResolver().openInputStream(uri)) {
                    String fileName = uri.getLastPathSegment();
                    if (fileName != null) {
                        // Keep only the part after the last '/' as the cache file name
                        int slashIndex = fileName.lastIndexOf("/", StringSearch.lastIndex(fileName));
                        if (slashIndex != -1) {
                            fileName = fileName.substring(slashIndex + 1, fileName.length());
                        }
                    } else {
                        // This fixed name is used when the URI has no last segment.
                        fileName = "temp.plmlg";
                    }

                    // Cache files are named only by their last segment, so two URIs that both end
                    // in "list.plmlg" write to the same cache file, and the later copy overwrites
                    // the earlier one.
                    File cacheFile = new File(getCacheDir(), fileName);
                    // If openInputStream returned null, nothing is written. The path is then
                    // returned only if a file with that name is already in the cache.
                    if (inputStream != null) {
                        try (java.io.FileOutputStream outputStream = new java.io.FileOutputStream(cacheFile)) {
                            StreamCopier.copy(inputStream, outputStream, 8192);
                        }
                    }
                    String tempPath = cacheFile.getAbsolutePath();
                    System.out.println("Content URI copied to cache: " + tempPath);
                    if (new File(tempPath).exists()) {
                        return tempPath;
                    } else {
                        System.out.println("Cached file does not exist: " + tempPath);
                    }
                } catch (Exception e) {
                    System.out.println("Error copying content URI to cache: " + e);
                }
                System.out.println("Failed to resolve content URI: " + uri);
                return null;
            }
            // Any other scheme, such as http, is rejected.
            default -> {
                System.out.println("Unsupported scheme: " + uri.getScheme());
                return null;
            }
        }
    }
}
