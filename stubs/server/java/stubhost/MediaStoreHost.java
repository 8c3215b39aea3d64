// Host stand-in: the phone's media store with a few pictures in it. Robolectric has no MediaStore provider, so the
// host (PhoneHost.setUp) writes a few plain pictures into the app's pictures folder and registers this provider for
// authority "media": their rows live in an SQLite table with the media store's columns, which answers the queries of
// PictureSelector's loaders (their projection, selection and order as given, and the paged loader's limit), and a
// content://media/.../<id> uri opens the picture's file. No thumbnails have been made yet: their table is empty.
package stubhost;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class MediaStoreHost extends ContentProvider {
    /** The pictures on the phone: name, width, height, colour (a solid shape on a white ground). */
    static final Object[][] PICTURES = {{"IMG_0001.jpg", 600, 800, 0xE53935}, {"IMG_0002.png", 800, 600, 0x1E88E5},
            {"IMG_0003.jpg", 640, 640, 0x43A047}};

    private SQLiteDatabase db;

    static void setUp(Application app) throws IOException {
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        MediaStoreHost store = Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < PICTURES.length; i++) {
            String name = (String) PICTURES[i][0];
            int w = (int) PICTURES[i][1], h = (int) PICTURES[i][2];
            File file = new File(dir, name);
            BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = im.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, w, h);
            g.setColor(new Color((int) PICTURES[i][3]));
            if (i % 2 == 0) g.fillOval(w / 8, h / 8, w * 3 / 4, h * 3 / 4);
            else g.fillRect(w / 8, h / 8, w * 3 / 4, h * 3 / 4);
            g.dispose();
            ImageIO.write(im, name.endsWith(".png") ? "png" : "jpg", file);
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", name);
            row.put("mime_type", name.endsWith(".png") ? "image/png" : "image/jpeg");
            row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put("width", w);
            row.put("height", h);
            row.put("_size", file.length());
            row.put("bucket_id", dir.getAbsolutePath().hashCode());
            row.put("bucket_display_name", dir.getName());
            row.put("date_added", now - PICTURES.length + i);
            row.put("date_modified", now - PICTURES.length + i);
            store.db.insert("files", null, row);
        }
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " media_type INTEGER, width INTEGER, height INTEGER, duration INTEGER DEFAULT 0, _size INTEGER,"
                + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER,"
                + " orientation INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY, _data TEXT, image_id INTEGER, kind INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    /** Queries given as a Bundle, as the paged loader's are: its page is the sql limit "<page size> offset <start>". */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        Bundle a = args == null ? Bundle.EMPTY : args;
        return select(uri, projection, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        String table = uri.getPathSegments().contains("thumbnails") ? "thumbnails" : "files";
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder, limit);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = db.query("files", new String[]{"_data"}, "_id=?", new String[]{uri.getLastPathSegment()},
                null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
