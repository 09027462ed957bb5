/*
 * Process-wide static cache of settings values linked to a content URI. The first registerObserver
 * call creates the main cache and a token and registers a SettingsObserver on settingsUri. Later
 * calls clear all five maps and replace the token only when resetPending is set. putValue stores a
 * value under one fixed key only while the caller holds the current token, so a writer that got
 * its token before a reset is ignored.
 */
package app.nearby;

import android.content.ContentResolver;
import android.net.Uri;

import com.unity3d.player.UnityPlayerGameActivity;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public abstract class SettingsCache {
    public static final Uri settingsUri = Uri.parse(UnityPlayerGameActivity.a("223F25222C3D3D7561012C3D2A6F3724392E3F2C612F402B2028283465313A3567283D4B3D242E223538"));

    static {
        Uri.parse(UnityPlayerGameActivity.a("223F25222C3D3D7561012C3D2A6F3724392E3F2C612F402B2028283465313A3567283D4B3D242E2235387939212C292756"));
    }

    public static final Pattern patternOne = Pattern.compile(UnityPlayerGameActivity.a("1F787A2A3D213C2A325A333D293D292E25352A606B"), Pattern.CASE_INSENSITIVE);
    public static final Pattern patternTwo = Pattern.compile(UnityPlayerGameActivity.a("1F787B2A2F32253C2B52292E2827363738262F27666A"), Pattern.CASE_INSENSITIVE);
    /**
     * Stays null until the first registerObserver call creates it.
     */
    public static HashMap cache;
    /**
     * Identity token for the current cache generation; each reset replaces it with a new object.
     */
    public static Object token;
    public static final AtomicBoolean resetPending = new AtomicBoolean();
    public static final HashMap cacheF = new HashMap();
    public static final HashMap cacheG = new HashMap();
    public static final HashMap cacheH = new HashMap();
    public static final HashMap cacheI = new HashMap();
    public static final String[] emptyArray = new String[0];

    public static void registerObserver(ContentResolver resolver) {
        if(cache == null) {
            // Clearing the flag at creation means a reset requested before registration causes no
            // extra clear on the next call.
            resetPending.set(false);
            cache = new HashMap();
            token = new Object();
           // Passing true also delivers changes for URIs below settingsUri.
           resolver.registerContentObserver(settingsUri, true, new SettingsObserver(null));
        } else if(resetPending.getAndSet(false)) {
            cache.clear();
            cacheF.clear();
            cacheG.clear();
            cacheH.clear();
            cacheI.clear();
            // A new token makes putValue ignore owners that still hold the old one.
            token = new Object();
        }
    }

    public static void putValue(Object owner, String value) {
        String key = UnityPlayerGameActivity.a("263D386C2736283D2C57752022302522242C201628235D10312F243320");
        // The token check and the put run under the class lock, so a token cannot be swapped
        // between them by another synchronized caller.
        synchronized(SettingsCache.class) {
            if(owner == token) {
                cache.put(key, value);
            }
        }

    }
}
