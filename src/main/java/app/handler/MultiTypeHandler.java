/*
 * Packs many unrelated roles into one class, picked by kind and by the constructor used, with two
 * untyped slots, primary and secondary, holding each role's state. The roles cover subtitle event
 * timelines, a timestamp search over pack-based streams, parsing of transport-stream program
 * tables, playlist parsers that filter manifests by stream keys, WebSocket upgrade callbacks,
 * event message serialization, backup-file handling for atomic writes, and a task that copies
 * picked media into app storage. Each method casts the slots to the types its role expects.
 * Calling a method on an instance built for another role fails at a cast or on a null slot. The
 * playlist factory methods build kind 7 instances, whose parse delegates to the wrapped parser.
 */
package app.handler;

import android.content.Intent;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.model.CacheKey;

import chunk.ChunkTrackOutput;

import codec.NalUnitUtil;

import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.U;
import com.blankj.utilcode.util.i_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.valtaza.more.MoreInfoActivity;
import com.valtaza.more.MoreItemAdapter;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import common.IoUtils;
import common.MediaUtils;

import connection.Exchange;
import connection.StreamStates;

import editor.ConvertListener;

import extractor.EmptyTrackOutput;
import extractor.ExtractorInput;
import extractor.ExtractorInputReader;
import extractor.ParsableBitArray;
import extractor.SeekResult;
import extractor.SeekableSource;
import extractor.TrackOutput;

import factory.DefaultPlaylistParserFactory;

import flc.ast.activity.AudioClipsActivity;
import flc.ast.activity.AudioMergeActivity;
import flc.ast.activity.ChooseVideoActivity;
import flc.ast.activity.MixingMadeActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manifest.FilteringManifest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import parser.ParsableByteArray;

import pes.PesReaderFactory;

import playlist.MasterPlaylist;
import playlist.MasterPlaylistParser;
import playlist.PlaylistParserFactory;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

import text.CueGroup;
import text.SubtitleTrack;

import ts.PsScrReader;
import ts.TrackIdGenerator;
import ts.TsExtractorListener;
import ts.TsPayloadReaderContainer;
import ts.TsPayloadReaderWrapper;

import upstream.MediaSourceHolder;
import upstream.SourceInputStream;

import util.Assertions;
import util.AtomicFile;
import util.ExtractorOutput;
import util.MediaUtil2;

import VideoHandle.OnEditorListener;

public final class MultiTypeHandler implements SeekableSource, TsExtractorListener, ObservableOnSubscribe, MediaSourceHolder, OnItemClickListener, PlaylistParserFactory, OnEditorListener, ConvertListener, Callback, SubtitleTrack {
    // Selects which of the implemented roles this instance plays.
    public final int kind;
    /**
     * Role-specific state; its type depends on the constructor and kind, for example a cue list
     * for kind 17 or a File for kind 23.
     */
    public Object primary;
    /**
     * Second role-specific slot, for example the event time list or array read by the subtitle
     * methods, or the backup file for kind 23.
     */
    public Object secondary;

    public MultiTypeHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Returns the event time at index i after checking that i lies in range. Kind 17 reads boxed
     * Long values from a list; any other kind reads a primitive long array.
     */
    @Override
    public long getEventTime(int i) {
        switch (this.kind) {
            case 17:
                Assertions.checkArgument(i >= 0);
                ArrayList arrayList = (ArrayList) this.secondary;
                Assertions.checkArgument(i < arrayList.size());
                return ((Long) arrayList.get(i)).longValue();
            default:
                Assertions.checkArgument(i >= 0);
                long[] times = (long[]) this.secondary;
                Assertions.checkArgument(i < times.length);
                return times[i];
        }
    }

    @Override
    public int getEventTimeCount() {
        switch (this.kind) {
            case 17:
                return ((ArrayList) this.secondary).size();
            default:
                return ((long[]) this.secondary).length;
        }
    }

    private void setVolumeLeft(float f) {
    }

    private void setVolumeRight(float f) {
    }

    private void setPlaybackSpeed(float f) {
    }

    /**
     * Scans at most 20000 bytes ahead of the input position, peeked without consuming. It looks
     * for pack headers and converts each SCR through the ExtractorOutput in primary. The result is
     * one of three cases. Type -1 means the first SCR is already past the target. Type 0 gives an
     * exact byte position. Type -2 means every SCR seen was earlier, so the search continues after
     * the last pack scanned.
     */
    @Override
    public SeekResult searchForTimestamp(ExtractorInputReader input, long targetTimestamp) {
        long startPosition = input.position;
        int bytesToSearch = (int) Math.min(20000L, input.length - startPosition);
        ParsableByteArray buffer = (ParsableByteArray) this.secondary;
        buffer.reset(bytesToSearch);
        input.peekFully((byte[]) buffer.data, 0, bytesToSearch, false);
        int lastPackEndOffset = -1;
        int lastScrOffset = -1;
        // This value marks that no SCR has been seen yet, both here and when readScrValue reports
        // none.
        long lastScrTimestamp = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            // 442 is the pack start code
            if (NalUnitUtil.peekIntAt((byte[]) buffer.data, buffer.position) != 442) {
                // Not at a start code, so the scan advances one byte and tries again.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = PsScrReader.readScrValue(buffer);
            if (scr != -9223372036854775807L) {
                long scrTimestamp = ((ExtractorOutput) this.primary).adjustTimestamp(scr);
                if (scrTimestamp > targetTimestamp) {
                    // No earlier SCR exists in the window, so only the overshooting timestamp and
                    // the window start are reported.
                    if (lastScrTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, scrTimestamp, startPosition);
                    }
                    // Returns the position of the last pack whose SCR was at or before the target.
                    return new SeekResult(0, -9223372036854775807L, startPosition + lastScrOffset);
                }
                // An SCR below the target but within 100000 timestamp units of it counts as close
                // enough. With target 500000, an SCR of 450000 returns this pack's position.
                if (scrTimestamp + 100000L > targetTimestamp) {
                    return new SeekResult(0, -9223372036854775807L, startPosition + buffer.position);
                }
                lastScrOffset = buffer.position;
                lastScrTimestamp = scrTimestamp;
            }
            // Each step below falls back to jumping to the buffer limit when too few bytes remain,
            // which ends the outer loop.
            int limit = buffer.limit;
            skipPack:
            {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Only the low three bits count. For example, a byte of 250 gives 250 & 7 = 2
                    // stuffing bytes to skip.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() < 4) {
                            buffer.setPosition(limit);
                        } else {
                            // 443 is the system header start code
                            if (NalUnitUtil.peekIntAt((byte[]) buffer.data, buffer.position) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // Skips the PES packets inside this pack by their 16-bit length
                            // fields. It stops at the next pack start, at the 441 code, or at
                            // anything not beginning with the three-byte prefix 0, 0, 1.
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = NalUnitUtil.peekIntAt((byte[]) buffer.data, buffer.position);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Clamped to the limit, so a length running past the window does
                                // not move the position out of the buffer.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        }
                    }
                }
            }
            lastPackEndOffset = buffer.position;
        }
        // Reaching here means no SCR exceeded the target. With no SCR found at all, NO_RESULT is
        // returned.
        return lastScrTimestamp != -9223372036854775807L ? new SeekResult(-2, lastScrTimestamp, startPosition + lastPackEndOffset) : SeekResult.NO_RESULT;
    }

    /**
     * Writes the low 32 bits of j big-endian, one byte at a time. For example, 258 is written as
     * 0, 0, 1, 2, and higher bits are dropped.
     */
    public static void writeUInt32(DataOutputStream dataOutputStream, long j) throws IOException {
        dataOutputStream.writeByte(((int) (j >>> 24)) & 255);
        dataOutputStream.writeByte(((int) (j >>> 16)) & 255);
        dataOutputStream.writeByte(((int) (j >>> 8)) & 255);
        dataOutputStream.writeByte(((int) j) & 255);
    }

    /**
     * Kind 22 keeps a map and a list. The object is stored under str, and str is removed from the
     * list in secondary. The getClass call throws if obj is null.
     */
    public void registerEntry(Object obj, String str) {
        HashMap map = (HashMap) this.primary;
        obj.getClass();
        map.put(str, obj);
        ((ArrayList) this.secondary).remove(str);
    }

    /**
     * Drops the buffered bytes by pointing the scratch buffer at an empty array of length zero.
     */
    @Override
    public void onSeekFinished() {
        byte[] bArr = MediaUtil2.EMPTY_BYTE_ARRAY;
        ParsableByteArray buffer = (ParsableByteArray) this.secondary;
        buffer.getClass();
        buffer.resetData(bArr, bArr.length);
    }

    /**
     * Returns the cues active at time j by finding the last event time not after j. Kind 17
     * returns the cue list at that index, e.g. times 0, 1000, 2000 with j = 1500 give index 1.
     * Other kinds wrap a single CueGroup and return an empty list when it is CueGroup.EMPTY. A j
     * before the first time gives -1 and an empty list.
     */
    @Override
    public List getCues(long j) {
        switch (this.kind) {
            case 17:
                int index = MediaUtil2.binarySearchFloorInList((ArrayList) this.secondary, Long.valueOf(j), false);
                return index == -1 ? Collections.EMPTY_LIST : (List) ((ArrayList) this.primary).get(index);
            default:
                int floorIndex = MediaUtil2.binarySearchFloor((long[]) this.secondary, j, false);
                if (floorIndex != -1) {
                    CueGroup cue = ((CueGroup[]) this.primary)[floorIndex];
                    if (cue != CueGroup.EMPTY) {
                        return Collections.singletonList(cue);
                    }
                }
                return Collections.EMPTY_LIST;
        }
    }

    public void clear2() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Builds an unmodifiable copy of the kind 21 or 22 map on first call and caches it in
     * secondary. Later calls return that same snapshot, so changes made to the map afterwards are
     * not reflected. The method is synchronized, so concurrent first calls build only one copy.
     */
    public synchronized Map snapshotMap() {
        Object mapUnmodifiableMap;
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        mapUnmodifiableMap = this.secondary;
        return (Map) mapUnmodifiableMap;
    }

    /**
     * Kind 7 parsing delegates to the wrapped parser in primary. When the stream key list is
     * non-empty, it returns a copy of the manifest restricted to those keys.
     */
    @Override
    public Object parse(Uri uri, SourceInputStream inputStream) throws IOException {
        FilteringManifest manifest = (FilteringManifest) ((MediaSourceHolder) this.primary).parse(uri, inputStream);
        List streamKeys = (List) this.secondary;
        return streamKeys.isEmpty() ? manifest : (FilteringManifest) manifest.copy(streamKeys);
    }

    /**
     * A failed upgrade request is passed to the client with no response attached.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        ((WebSocketClient) this.primary).failWebSocket(iOException, null);
    }

    /**
     * Finds the first event time strictly after j, or -1 when there is none. For kind 17 with
     * times 10, 20, 20, 30 and j = 20, the search lands on a 20 and steps past the equal entries
     * to index 3. With j = 35 the insertion point 4 equals the size, so -1 is returned.
     */
    @Override
    public int getNextEventTimeIndex(long j) {
        switch (this.kind) {
            case 17:
                Long time = j;
                int sdkInt = MediaUtil2.SDK_INT;
                ArrayList times = (ArrayList) this.secondary;
                // A negative result encodes the insertion point as ~index, which is already the
                // first element greater than j.
                int index = Collections.binarySearch(times, time);
                if (index < 0) {
                    index = ~index;
                } else {
                    int size = times.size();
                    do {
                        index++;
                        if (index >= size) {
                            break;
                        }
                    } while (((Comparable) times.get(index)).compareTo(time) == 0);
                }
                return index < times.size() ? index : -1;
            default:
                long[] timeArray = (long[]) this.secondary;
                // With the false flag, this is read as returning the index after all entries equal
                // to j. An index equal to the array length means no later event.
                int ceilIndex = MediaUtil2.binarySearchCeil(timeArray, j, false);
                return ceilIndex < timeArray.length ? ceilIndex : -1;
        }
    }

    /**
     * Wraps a master-playlist parser in a kind 7 instance that shares this factory's stream key
     * list.
     */
    @Override
    public MediaSourceHolder createParserFor(MasterPlaylist masterPlaylist) {
        return new MultiTypeHandler(7, new MasterPlaylistParser(masterPlaylist), (List) this.secondary);
    }

    /**
     * Kind 0 holds the codec crypto info and a reusable pattern whose encrypt and skip block
     * counts start at zero.
     */
    public MultiTypeHandler(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 0;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public MultiTypeHandler(ExtractorOutput extractorOutput) {
        this.kind = 3;
        this.primary = extractorOutput;
        this.secondary = new ParsableByteArray(5, false);
    }

    /**
     * Kind 4 reads the program table. The 4-byte bit array is reused to decode each 4-byte program
     * entry in consume.
     */
    public MultiTypeHandler(TsPayloadReaderContainer tsPayloadReaderContainer) {
        this.kind = 4;
        this.secondary = tsPayloadReaderContainer;
        this.primary = new ParsableBitArray(new byte[4], 4);
    }

    public MultiTypeHandler(AppCompatActivity activity, Object obj, int i) {
        this.kind = i;
        this.secondary = activity;
        this.primary = obj;
    }

    /**
     * Sets only the kind; both slots stay null.
     */
    public MultiTypeHandler(int i, boolean z) {
        this.kind = i;
    }

    @Override
    public MediaSourceHolder createParser() {
        return new MultiTypeHandler(7, ((DefaultPlaylistParserFactory) this.primary).createParser(), (List) this.secondary);
    }

    /**
     * Kind 21 uses a map only, and kind 22 uses a map plus a list of names removed by
     * registerEntry. Every other kind gets a 512-byte growable buffer with a DataOutputStream over
     * it, used by serializeEventMessage.
     */
    public MultiTypeHandler(int i) {
        this.kind = i;
        switch (i) {
            case 21:
                this.primary = new HashMap<>();
                return;
            case 22:
                this.primary = new HashMap<>();
                this.secondary = new ArrayList<>();
                return;
            default:
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                this.secondary = new DataOutputStream(stream);
                return;
        }
    }

    /**
     * Kind 23 pairs a file with a backup beside it, whose path appends ".bak", so "data/x.bin"
     * gets "data/x.bin.bak".
     */
    public MultiTypeHandler(File file) {
        this.kind = 23;
        this.primary = file;
        this.secondary = new File(String.valueOf(file.getPath()).concat(".bak"));
    }

    /**
     * Before opening the file for writing, an existing file is handled in one of two ways. If a
     * backup already exists, the backup is kept and the current file is deleted. Otherwise the
     * current file is renamed to the backup, and a failed rename is only logged. If opening throws
     * FileNotFoundException, the parent directories are created and the open is retried once. A
     * false result from mkdirs, which also happens when the directory already exists, raises
     * IOException at once.
     */
    public AtomicFile openAtomicFile() throws IOException {
        if (((File) this.primary).exists()) {
            if (((File) this.secondary).exists()) {
                ((File) this.primary).delete();
            } else if (!((File) this.primary).renameTo((File) this.secondary)) {
                Log.w("AtomicFile", new StringBuilder(String.valueOf(((File) this.primary)).length() + 37 + String.valueOf((File) this.secondary).length()).append("Couldn't rename file ").append(((File) this.primary)).append(" to backup file ").append((File) this.secondary).toString());
            }
        }
        try {
            return new AtomicFile((File) this.primary);
        } catch (FileNotFoundException e) {
            File parentFile = ((File) this.primary).getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException(new StringBuilder(String.valueOf(((File) this.primary)).length() + 16).append("Couldn't create ").append(((File) this.primary)).toString(), e);
            }
            try {
                return new AtomicFile((File) this.primary);
            } catch (FileNotFoundException e2) {
                throw new IOException(new StringBuilder(String.valueOf(((File) this.primary)).length() + 16).append("Couldn't create ").append(((File) this.primary)).toString(), e2);
            }
        }
    }

    /**
     * Serializes the message as the scheme id URI, a zero byte, the value (null written as empty),
     * and a zero byte. It then writes the duration and id as 32-bit big-endian numbers, followed
     * by the raw message data. The shared buffer is reset first, so each call returns only this
     * message's bytes. writeBytes keeps only the low byte of each character.
     */
    public byte[] serializeEventMessage(EventMessage eventMessage) {
        ((ByteArrayOutputStream) this.primary).reset();
        DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
        try {
            dataOutputStream.writeBytes(eventMessage.schemeIdUri);
            dataOutputStream.writeByte(0);
            String str = eventMessage.value;
            if (str == null) {
                str = "";
            }
            dataOutputStream.writeBytes(str);
            dataOutputStream.writeByte(0);
            writeUInt32(dataOutputStream, eventMessage.durationMs);
            writeUInt32(dataOutputStream, eventMessage.id);
            dataOutputStream.write(eventMessage.messageData);
            dataOutputStream.flush();
            return ((ByteArrayOutputStream) this.primary).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the action of the clicked adapter item against the activity held in secondary.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ((MoreItem) ((MoreItemAdapter) this.primary).getItem(i)).action((MoreInfoActivity) this.secondary);
    }

    /**
     * Kind 9 keeps the first string and the array; the second string is not stored.
     */
    public MultiTypeHandler(String str, String str2, String[] strArr) {
        this.kind = 9;
        this.primary = str;
        this.secondary = strArr;
    }

    /**
     * Reports whether a Boolean value has been set in secondary.
     */
    public boolean isPresent() {
        return ((Boolean) this.secondary) != null;
    }

    /**
     * Only sections whose first byte is 0 and whose second byte has its top bit set are read.
     * After six more bytes, each remaining 4-byte entry holds a 16-bit program number, 3 skipped
     * bits and a 13-bit PID. Entries with program number 0 are skipped. Each new PID gets a PES
     * reader and raises the pending PMT count, and a PID already registered is left as it is.
     */
    @Override
    public void consume(ParsableByteArray sectionData) {
        if (sectionData.readUnsignedByte() == 0 && (sectionData.readUnsignedByte() & 128) != 0) {
            sectionData.skipBytes(6);
            int programCount = sectionData.bytesLeft() / 4;
            for (int i = 0; i < programCount; i++) {
                ParsableBitArray bitArray = (ParsableBitArray) this.primary;
                TsPayloadReaderContainer container = (TsPayloadReaderContainer) this.secondary;
                sectionData.readBytes(0, 4, bitArray.data);
                bitArray.setPosition(0);
                int programNumber = bitArray.readBits(16);
                bitArray.skipBits(3);
                if (programNumber == 0) {
                    bitArray.skipBits(13);
                } else {
                    int pid = bitArray.readBits(13);
                    if (container.readers.get(pid) == null) {
                        container.readers.put(pid, new TsPayloadReaderWrapper(new PesReaderFactory(container, pid)));
                        container.remainingPmtCount++;
                    }
                }
            }
            // Unless the container's mode is 2, the reader for PID 0 is dropped once its table has
            // been read.
            TsPayloadReaderContainer container = (TsPayloadReaderContainer) this.secondary;
            if (container.mode != 2) {
                container.readers.remove(0);
            }
        }
    }

    @Override
    public void init(ExtractorOutput extractorOutput, ExtractorInput extractorInput, TrackIdGenerator trackIdGenerator) {
    }

    /**
     * On the upgrade reply, the handshake is checked and WebSocket streams are opened. If either
     * step fails, the exchange body is marked complete, the client is failed with the response,
     * and the response is closed. On success, the reader and writer are named after the redacted
     * request URL. The listener is then told the socket is open, and the reader loop runs on this
     * callback's thread. Any exception there fails the client without a response.
     */
    @Override
    public void onResponse(Call call, Response response) {
        WebSocketClient client = (WebSocketClient) this.primary;
        Exchange exchange = response.exchange();
        StreamStates streams;
        try {
            client.checkUpgradeSuccess(response, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e2) {
            if (exchange != null) {
                exchange.bodyComplete(-1L, true, true, null);
            }
            client.failWebSocket(e2, response);
            IoUtils.closeQuietly(response);
            return;
        }
        try {
            client.initReaderAndWriter("OkHttp WebSocket " + ((Request) this.secondary).url().redact(), streams);
            client.listener.onOpen(client, response);
            client.loopReader();
        } catch (Exception e) {
            client.failWebSocket(e, null);
        }
    }

    /**
     * Copies each picked media entry into the app's copy directory and stores the local path on
     * the entry. An existing file is reused only when its length matches the entry's recorded
     * size. An empty copy result stops the loop and emits false; otherwise true is emitted once.
     * Progress is reported before counting the current item, so with 4 items, index 1 reports 25.
     */
    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        boolean completed = true;
        for (int i = 0; i < ((List) this.primary).size(); i++) {
            String strGenerateFilePathByNameInCopyDir = WorkPathUtil.generateFilePathByNameInCopyDir(((SelectMediaEntity) ((List) this.primary).get(i)).getMediaName(), false);
            File file = new File(strGenerateFilePathByNameInCopyDir);
            if (file.exists()) {
                if (file.length() == ((SelectMediaEntity) ((List) this.primary).get(i)).getSize()) {
                    ((SelectMediaEntity) ((List) this.primary).get(i)).setAndroidQPath(strGenerateFilePathByNameInCopyDir);
                } else {
                    String strCopyToPrivate = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) ((List) this.primary).get(i)).getUri()), strGenerateFilePathByNameInCopyDir);
                    if (TextUtils.isEmpty(strCopyToPrivate)) {
                        completed = false;
                        break;
                    } else {
                        ((SelectMediaEntity) ((List) this.primary).get(i)).setAndroidQPath(strCopyToPrivate);
                    }
                }
            } else {
                String strCopyToPrivate2 = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) ((List) this.primary).get(i)).getUri()), strGenerateFilePathByNameInCopyDir);
                if (TextUtils.isEmpty(strCopyToPrivate2)) {
                    completed = false;
                    break;
                } else {
                    ((SelectMediaEntity) ((List) this.primary).get(i)).setAndroidQPath(strCopyToPrivate2);
                }
            }
            ((PictureSelectActivity) this.secondary).setProgress((int) ((double) i / ((List) this.primary).size() * 100.0d), i);
        }
        observableEmitter.onNext(completed);
    }

    /**
     * Track types in primary run parallel to the chunk outputs in secondary, and the first
     * matching type wins. An unmatched type is logged, and a fresh EmptyTrackOutput is returned so
     * that its samples are discarded.
     */
    public TrackOutput getTrackOutput(int i) {
        for (int i2 = 0; i2 < ((int[]) this.primary).length; i2++) {
            if (i == ((int[]) this.primary)[i2]) {
                return ((ChunkTrackOutput[]) this.secondary)[i2];
            }
        }
        StringBuilder sb = new StringBuilder(36);
        sb.append("Unmatched track of type: ").append(i);
        Log.e("BaseMediaChunkOutput", sb.toString());
        return new EmptyTrackOutput();
    }
}
