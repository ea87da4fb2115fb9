/*
 * One class that implements many unrelated single-method interfaces; the int given to the
 * constructor only selects which Bundleable type fromBundle restores. The other methods ignore
 * that field. apply turns an AbsoluteCornerSize into a ClampedCornerSize of the same size and
 * passes anything else through. onItemClick shows a toast with the clicked position, and
 * resolveIndex picks a view type from a ChatInfo's role. The cache-key and extractor methods
 * forward their arguments directly to static helpers.
 */
package com.google.android.exoplayer2.source.chunk;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.melmenia.beloved.page.chat.model.ChatInfo;
import com.melmenia.beloved.page.test.activity.BaseRecyclerView;

import app.compat.NullChecks;
import app.compat.ToastUtils;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KProperty;

import app.recycler.DelegateAdapter;
import app.recycler.IndexResolver;
import app.recycler.OnItemClickCallback;

public final class a implements ChunkExtractor.Factory, HlsExtractorFactory, Bundleable.Creator, CacheKeyFactory, ShapeAppearanceModel.CornerSizeUnaryOperator, IndexResolver, OnItemClickCallback {
    public final int a;

    /**
     * type is read only by fromBundle. Kinds 0 and any value other than 2, 3 and 5 both restore a
     * VideoSize.
     */
    public a(int type) {
        this.a = type;
    }

    @Override // ShapeAppearanceModel.CornerSizeUnaryOperator (MaskableFrameLayout's)
    public final CornerSize apply(CornerSize context) {
        if (context instanceof AbsoluteCornerSize) {
            AbsoluteCornerSize source = (AbsoluteCornerSize)context;
            // Only the corner size carries over into the new object; any other input, including
            // null, fails instanceof and is returned unchanged.
            return ClampedCornerSize.createFromCornerSize(source);
        } else {
            return context;
        }
    }

    @Override // app.recycler.OnItemClickCallback
    public final void onItemClick(DelegateAdapter adapter, View view, int position) {
        NullChecks.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Only the position reaches the toast; adapter is never read.
        ToastUtils.show("position:" + position);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override // app.recycler.IndexResolver
    public final int resolveIndex(int index, List list) {
        NullChecks.checkNotNullParameter(list, "list");
        // Role 2 maps to 0 and every other role to 1, so an element with role 1 resolves to 1.
        // index must be valid for the list and the element must be a ChatInfo, or the get or the
        // cast fails.
        return ((ChatInfo)list.get(index)).getRole() == 2 ? 0 : 1;
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws java.io.IOException {
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    /**
     * Every argument is forwarded unchanged, so this factory adds no behaviour of its own to
     * extractor creation.
     */
    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, format, z, list, trackOutput, playerId);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        int kind = this.a;
        if (kind == 0) {
            return VideoSize.CREATOR.fromBundle(bundle);
        } else if (kind == 2) {
            return Cue.CREATOR.fromBundle(bundle);
        } else if (kind == 3) {
            return CueGroup.CREATOR.fromBundle(bundle);
        } else if (kind != 5) {
            return VideoSize.CREATOR.fromBundle(bundle);
        } else {
            return ColorInfo.CREATOR.fromBundle(bundle);
        }
    }
}
