// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster 0.9.x): gives the loader for a comment data format.
package master.flame.danmaku.danmaku.loader.android;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

import java.io.IOException;
import java.io.InputStream;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    /** The Bilibili XML loader hands the stream on as it is; other formats have none. */
    public static ILoader create(String tag) {
        if (!TAG_BILI.equalsIgnoreCase(tag)) return null;
        return new ILoader() {
            private IDataSource<InputStream> source;

            @Override
            public void load(InputStream in) throws IllegalDataException {
                if (in == null) throw new IllegalDataException("no data");
                source = new IDataSource<InputStream>() {
                    @Override
                    public InputStream data() { return in; }

                    @Override
                    public void release() {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                };
            }

            @Override
            public IDataSource<?> getDataSource() { return source; }
        };
    }
}
