/*
 * Keeps each player's remote and speak wishes, keyed by id, and turns their union into the Android
 * audio mode, Bluetooth SCO state, speaker or earpiece selection and audio focus. Setters update
 * shared state under lock and post one coalesced apply pass to the main looper. That pass
 * snapshots the state, drives AudioManager outside the lock, and caches the route it wrote so
 * repeat passes return early. SCO moves idle, connecting, connected; onScoAudioStateChanged
 * restarts dropped SCO up to three times, then sets routeForced so the next pass routes without
 * it.
 */
package com.player.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.player.ServiceContext;

import java.util.HashMap;
import java.util.List;

public final class AudioRouteCoordinator {
    /**
     * Volatile so the double-checked creation in instance() publishes a fully built object to
     * other threads.
     */
    private static volatile AudioRouteCoordinator sInstance;

    /**
     * Immutable per-player flags; setPlayerDesired replaces the entry rather than mutating it.
     */
    private static final class PlayerState {
        final boolean remote;
        final boolean speak;

        PlayerState(boolean remote, boolean speak) {
            this.remote = remote;
            this.speak = speak;
        }
    }

    /**
     * Guards the player map, preferHandset, applyPending and the routeForced and retryCount resets
     * made by setters that may run on any thread.
     */
    private final Object lock = new Object();
    private final HashMap<String, PlayerState> players = new HashMap<>();
    private boolean preferHandset = false;
    /**
     * True from posting applyRunnable until it starts, so any burst of changes before then costs a
     * single apply pass.
     */
    private boolean applyPending = false;

    /**
     * All route and focus work runs on the main thread through this handler.
     */
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Runnable applyRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                // Cleared before applying, so a change arriving during the pass posts another pass
                // instead of being lost.
                applyPending = false;
            }
            applyAudioRouteInternal();
        }
    };

    /**
     * Together with the last* fields, caches the route last written; false forces the next pass
     * past the early return.
     */
    private boolean routeApplied = false;
    private int lastMode = AudioManager.MODE_NORMAL;
    private boolean lastSco = false;
    private boolean lastSpeaker = false;
    private boolean lastEar = false;

    // Bluetooth HFP (SCO) establishment state
    private static final int SCO_STATE_IDLE = 0;
    private static final int SCO_STATE_CONNECTING = 1;
    private static final int SCO_STATE_CONNECTED = 2;
    private int scoState = SCO_STATE_IDLE;
    /**
     * Set when this class calls startBluetoothSco. It stays set after a drop until SCO is torn down.
     */
    private boolean scoStarted = false;
    /**
     * Number of SCO restarts after drops; reset when wishes change, an external device changes, or
     * SCO connects.
     */
    private int retryCount = 0;
    /**
     * Set once SCO retries are used up; it keeps useSco false until a wish, preference or device
     * change clears it.
     */
    private boolean routeForced = false;

    /**
     * Cached by the apply pass and reused by focus handling and SCO retries, which have no context
     * of their own.
     */
    private AudioManager audioManager;
    private boolean scoReceiverRegistered = false;
    private BroadcastReceiver scoReceiver;

    // Audio focus state.
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private AudioFocusRequest focusRequest;
    private boolean focusHeld = false;

    public static AudioRouteCoordinator instance() {
        if (sInstance == null) {
            synchronized (AudioRouteCoordinator.class) {
                if (sInstance == null) {
                    sInstance = new AudioRouteCoordinator();
                }
            }
        }
        return sInstance;
    }

    private AudioRouteCoordinator() {
        // An external audio device change invalidates the cached route and the SCO give-up state,
        // then reapplies from scratch.
        A4xAudioSet.addExternalAudioDeviceChangeListener(new A4xAudioSet.ExternalAudioDeviceListener() {
            @Override
            public void onExternalAudioDeviceChange() {
                synchronized (lock) {
                    routeApplied = false;
                    routeForced = false;
                    retryCount = 0;
                }
                scheduleApply();
            }
        });
    }

    public void setPlayerDesired(String playerId, boolean remote, boolean speak) {
        if (playerId == null) {
            return;
        }
        boolean changed;
        synchronized (lock) {
            PlayerState previous = players.get(playerId);
            // A new id or either flag differing counts as a change; repeating (true, false) for
            // the same id posts nothing.
            changed = previous == null || previous.remote != remote || previous.speak != speak;
            players.put(playerId, new PlayerState(remote, speak));
            if (changed) {
                // A real change gives SCO a fresh chance even after an earlier give-up.
                routeForced = false;
                retryCount = 0;
            }
        }
        if (changed) {
            scheduleApply();
        }
    }

    public void removePlayer(String playerId) {
        if (playerId == null) {
            return;
        }
        boolean removed;
        synchronized (lock) {
            removed = players.remove(playerId) != null;
        }
        // Unknown ids are ignored without scheduling a pass.
        if (removed) {
            scheduleApply();
        }
    }

    /** Prefers the earpiece over Bluetooth SCO and the speaker. */
    public void setPreferHandset(boolean preferHandset) {
        boolean changed;
        synchronized (lock) {
            // Setting the same value again is a no-op.
            changed = this.preferHandset != preferHandset;
            this.preferHandset = preferHandset;
            if (changed) {
                routeForced = false;
                retryCount = 0;
            }
        }
        if (changed) {
            scheduleApply();
        }
    }

    private void scheduleApply() {
        synchronized (lock) {
            if (applyPending) {
                return;
            }
            applyPending = true;
        }
        handler.post(applyRunnable);
    }

    /**
     * Decides the target route from a snapshot and applies mode, SCO, device and focus; steps that
     * throw are logged and the rest still run.
     */
    private void applyAudioRouteInternal() {
        int playerCount;
        boolean anyRemote;
        boolean anySpeak;
        boolean preferHandsetSnapshot;
        boolean routeForcedSnapshot;
        // Copied under the lock so the AudioManager calls below run without holding it.
        synchronized (lock) {
            anyRemote = false;
            anySpeak = false;
            for (PlayerState state : players.values()) {
                if (state.remote) {
                    anyRemote = true;
                }
                if (state.speak) {
                    anySpeak = true;
                }
            }
            preferHandsetSnapshot = preferHandset;
            routeForcedSnapshot = routeForced;
            playerCount = players.size();
        }

        Context context = ServiceContext.instance().getContext();
        AudioManager audioManagerLocal = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // With no context or audio service the pass ends without touching the cached route.
        if (audioManagerLocal == null) {
            return;
        }
        audioManager = audioManagerLocal;

        // Either flag on any player needs the call path; with no players everything falls back to
        // MODE_NORMAL.
        boolean wantsAudio = anyRemote || anySpeak;
        boolean btPresent = A4xAudioSet.isBluetoothHfpPresent(context);
        boolean btConnected = A4xAudioSet.isBluetoothHfpConnected(context);
        boolean wiredPresent = false;
        try {
            wiredPresent = audioManagerLocal.isWiredHeadsetOn();
        } catch (Throwable ignored) {
        }

        // Route through Bluetooth SCO unless the handset is preferred or SCO has been given up.
        boolean useSco = wantsAudio && btPresent && !preferHandsetSnapshot && !routeForcedSnapshot;
        // Example: preferHandset with a wired headset plugged in gives no earpiece, no SCO and no
        // speaker, only communication mode.
        boolean useCallModeEar = wantsAudio && preferHandsetSnapshot && !wiredPresent;
        // Speaker is the fallback only when neither Bluetooth HFP nor a wired headset is present
        // and the handset is not preferred.
        boolean useSpeaker = wantsAudio && !preferHandsetSnapshot && !btPresent && !wiredPresent;
        int desiredMode = wantsAudio ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL;

        // Reported on every pass, before the cache check below can return early.
        A4xAudioSet.setAudioActive(wantsAudio);

        // Hold audio focus only while audio is needed.
        if (wantsAudio) {
            // Focus is requested each pass while audio is wanted; ensureAudioFocus returns at once
            // if it is already held.
            try {
                ensureAudioFocus();
            } catch (Throwable t) {
                androidx.work.impl.model.PlayerLogHelpers.logError("ensureAudioFocus error e=",
                        "AudioRouteCoordinator", t);
            }
        } else {
            try {
                abandonAudioFocus();
            } catch (Throwable t) {
                androidx.work.impl.model.PlayerLogHelpers.logError("abandonAudioFocus error e=",
                        "AudioRouteCoordinator", t);
            }
        }

        // Skip when nothing changed, unless SCO is wanted but currently idle.
        boolean scoWantedChanged = useSco && (scoState == SCO_STATE_IDLE);
        // The early return is skipped while SCO is wanted but idle, so each pass retries starting
        // it, for example after routeForced was cleared.
        if (routeApplied && !scoWantedChanged) {
            if (lastMode == desiredMode && lastSco == useSco && lastSpeaker == useSpeaker && lastEar == useCallModeEar) {
                return;
            }
        }
        AppLogger.d("AudioRouteCoordinator",
                "applyAudioRoute players=" + playerCount + " anyRemote=" + anyRemote + " anySpeak=" + anySpeak
                        + " preferHandset=" + preferHandsetSnapshot + " hfp=" + btPresent
                        + "/" + btConnected + " wired=" + wiredPresent + " mode=" + desiredMode
                        + " sco=" + useSco + " spk=" + useSpeaker + " ear=" + useCallModeEar);

        try {
            // setMode is called only when the mode differs from the current one.
            if (audioManagerLocal.getMode() != desiredMode) {
                audioManagerLocal.setMode(desiredMode);
            }
        } catch (Throwable t) {
            androidx.work.impl.model.PlayerLogHelpers.logError("setMode failed e=",
                    "AudioRouteCoordinator", t);
        }

        if (useSco) {
            // SCO is started only when the headset is connected; while it is only present, lastSco
            // is recorded true but the idle state makes later passes try again.
            if (scoState == SCO_STATE_IDLE && btConnected) {
                // The receiver is registered at most once; the flag stays set afterwards.
                if (!scoReceiverRegistered) {
                    if (scoReceiver == null) {
                        scoReceiver = new ScoStateReceiver(this);
                    }
                    try {
                        // Android 13 and later require an explicit export flag; this is a system
                        // broadcast, so RECEIVER_EXPORTED is used.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            context.registerReceiver(scoReceiver,
                                    new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED),
                                    Context.RECEIVER_EXPORTED);
                        } else {
                            context.registerReceiver(scoReceiver,
                                    new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
                        }
                        scoReceiverRegistered = true;
                    } catch (Throwable t) {
                        androidx.work.impl.model.PlayerLogHelpers.logError("register SCO receiver failed e=",
                                "AudioRouteCoordinator", t);
                    }
                }
                beginBluetoothScoConnect(audioManagerLocal);
            }
        } else {
            // scoStarted covers SCO that was started but whose state already fell back to idle
            // after a drop, so it is still stopped.
            if (scoState != SCO_STATE_IDLE || scoStarted) {
                try {
                    audioManagerLocal.setBluetoothScoOn(false);
                    audioManagerLocal.stopBluetoothSco();
                } catch (Throwable t) {
                    androidx.work.impl.model.PlayerLogHelpers.logError("stop SCO failed e=",
                            "AudioRouteCoordinator", t);
                }
                scoState = SCO_STATE_IDLE;
                scoStarted = false;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Select the communication device explicitly on Android 12+.
            try {
                // Only speaker or earpiece are selected explicitly; Bluetooth routing is left to
                // the SCO calls above.
                Integer desiredType = null;
                if (useSpeaker) {
                    desiredType = AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
                } else if (useCallModeEar) {
                    desiredType = AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
                }

                if (desiredType != null) {
                    List<AudioDeviceInfo> devices = audioManagerLocal.getAvailableCommunicationDevices();
                    AudioDeviceInfo target = null;
                    for (AudioDeviceInfo d : devices) {
                        if (d.getType() == desiredType) {
                            target = d;
                            break;
                        }
                    }
                    // If the wanted device is not offered, any explicit selection is cleared and
                    // the system chooses.
                    if (target != null) {
                        AudioDeviceInfo current = audioManagerLocal.getCommunicationDevice();
                        // Ids are compared so an already selected device is not set again.
                        if (current == null || current.getId() != target.getId()) {
                            audioManagerLocal.setCommunicationDevice(target);
                        }
                    } else {
                        audioManagerLocal.clearCommunicationDevice();
                    }
                } else if (!useSco) {
                    audioManagerLocal.clearCommunicationDevice();
                }
            } catch (Throwable t) {
                androidx.work.impl.model.PlayerLogHelpers.logError("setCommunicationDevice failed e=",
                        "AudioRouteCoordinator", t);
            }
        } else {
            // Before Android 12 only the speakerphone switch is available.
            try {
                // Earpiece and SCO are not selectable here; only the speaker flag is synced to
                // useSpeaker.
                if (audioManagerLocal.isSpeakerphoneOn() != useSpeaker) {
                    audioManagerLocal.setSpeakerphoneOn(useSpeaker);
                }
            } catch (Throwable t) {
                androidx.work.impl.model.PlayerLogHelpers.logError("setSpeakerphoneOn failed e=",
                        "AudioRouteCoordinator", t);
            }
        }

        // Recorded after the steps above, including any that threw and were logged, so an
        // identical next pass returns early.
        routeApplied = true;
        lastMode = desiredMode;
        lastSco = useSco;
        lastSpeaker = useSpeaker;
        lastEar = useCallModeEar;
    }

    /**
     * Marks connecting before the call; on failure the state returns to idle while scoStarted
     * stays set, so a later pass still tears SCO down.
     */
    private void beginBluetoothScoConnect(AudioManager audioManagerLocal) {
        scoState = SCO_STATE_CONNECTING;
        scoStarted = true;
        try {
            audioManagerLocal.startBluetoothSco();
            audioManagerLocal.setBluetoothScoOn(true);
        } catch (Throwable t) {
            androidx.work.impl.model.PlayerLogHelpers.logError("beginBluetoothScoConnect failed e=",
                    "AudioRouteCoordinator", t);
            scoState = SCO_STATE_IDLE;
        }
    }

    /**
     * Updates the SCO state machine from an SCO audio state value and decides between retrying,
     * giving up, or ignoring it.
     */
    static void onScoAudioStateChanged(AudioRouteCoordinator coordinator, int state) {
        androidx.work.impl.model.PlayerLogHelpers.logValueAfterTag(
                "onScoAudioStateChanged state=" + state + " mScoState=",
                "AudioRouteCoordinator", coordinator.scoState);
        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            // A connected report counts only while connecting; it also resets the retry budget.
            if (coordinator.scoState == SCO_STATE_CONNECTING) {
                coordinator.scoState = SCO_STATE_CONNECTED;
                coordinator.retryCount = 0;
            }
        } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED || state == AudioManager.SCO_AUDIO_STATE_ERROR) {
            // Disconnect or error while idle means no attempt was in flight, so it is ignored.
            boolean wasConnecting = coordinator.scoState == SCO_STATE_CONNECTING || coordinator.scoState == SCO_STATE_CONNECTED;
            coordinator.scoState = SCO_STATE_IDLE;
            if (!wasConnecting) {
                return; // no SCO attempt was pending
            }

            boolean anySpeak = false;
            boolean prefer;
            synchronized (coordinator.lock) {
                prefer = coordinator.preferHandset;
                for (PlayerState s : coordinator.players.values()) {
                    if (s.speak) {
                        anySpeak = true;
                        break;
                    }
                }
            }
            // Only speak wishes justify retrying here; remote-only players do not trigger a
            // restart, and neither does a handset preference.
            boolean wantsAudio = anySpeak;
            if (!wantsAudio || prefer) {
                return;
            }

            int retryCount = coordinator.retryCount;
            // Example: retryCount 0, 1 and 2 each restart SCO and count up; the fourth drop in a
            // row, at 3, gives up.
            if (retryCount < 3) {
                coordinator.retryCount = retryCount + 1;
                AudioManager am = coordinator.audioManager;
                if (am != null) {
                    coordinator.beginBluetoothScoConnect(am);
                }
            } else {
                // Give up on SCO and re-apply the route without it.
                synchronized (coordinator.lock) {
                    // routeApplied is cleared too, so the pass below cannot return early on the
                    // cached route.
                    coordinator.routeForced = true;
                    coordinator.routeApplied = false;
                }
                coordinator.scheduleApply();
            }
        }
    }

    /** Requests transient audio focus once and keeps it until it is released. */
    private void ensureAudioFocus() {
        // Returns at once while focus is held, so repeated passes send one request.
        if (focusHeld) {
            return;
        }
        Context context = ServiceContext.instance().getContext();
        if (context == null) {
            return;
        }
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        AudioManager am = audioManager;
        if (am == null) {
            return;
        }
        if (focusListener == null) {
            focusListener = new AudioFocusListener();
        }
        int result;
        // On Android 8 and later the request object is kept so abandonAudioFocus can release
        // exactly this request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(attrs)
                    .setOnAudioFocusChangeListener(focusListener)
                    .build();
            result = am.requestAudioFocus(focusRequest);
        } else {
            //noinspection deprecation
            result = am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        // Held only when granted; a denied or delayed result leaves it false, so the next pass
        // asks again.
        focusHeld = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /** Releases audio focus if it is held. */
    private void abandonAudioFocus() {
        if (!focusHeld) {
            return;
        }
        AudioManager am = audioManager;
        if (am == null) {
            return;
        }
        // Releases with the same API that requested focus, then marks focus as not held.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && focusRequest != null) {
            am.abandonAudioFocusRequest(focusRequest);
        } else if (focusListener != null) {
            //noinspection deprecation
            am.abandonAudioFocus(focusListener);
        }
        focusHeld = false;
    }
}
