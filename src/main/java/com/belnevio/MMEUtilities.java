package com.belnevio;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rb.MemberNameDecoder;
import rb.StringDecoder;

public class MMEUtilities {

    // ********************************************************************** //
    //                               Definitions                              //
    // ********************************************************************** //
    //region Definitions
    private static final int DEFAULT_BUFFER_SIZE = 4096;
    private static final int EOF = -1;
    public static int scaleOne = 1, modulus = 2;
    public static int state;
    public static int checksum = 0;
    // hex digit table used by bytesToHex
    private static final char[] HEX_ARRAY;

    static {
        state = 18;
        if ((getBaseValueMMEUtilities() + getOneInMMEUtilities()) * getBaseValueMMEUtilities() % modulus != checksum) {
            state = 71;
            checksum = 28;
            int base = getBaseValueMMEUtilities();
            if (base * (scaleOne + base) % modulus != 0) {
                state = getBaseValueMMEUtilities();
                int next = getBaseValueMMEUtilities();
                int current = state;
                if ((scaleOne + current) * current % modulus != checksum) {
                    state = getBaseValueMMEUtilities();
                    checksum = 11;
                }
                checksum = next;
            }
        }
        HEX_ARRAY = StringDecoder.decode("", 'y', '\u0004').toCharArray();
    }

    public static int getBaseValueMMEUtilities() {
        return 62;
    }

    public static int getZeroInMMEUtilities() {
        return 0;
    }

    public static int getTwoInMMEUtilities() {
        return 2;
    }

    public static int getOneInMMEUtilities() {
        return 1;
    }
    //endregion

    // ********************************************************************** //
    //                            Public Methods                              //
    // ********************************************************************** //
    //region Public Methods
    public static String assetToSandboxDirectory(@NonNull String assetPath, @NonNull Application context) throws Exception {
        if (context == null) {
            throw new Exception(StringDecoder.decode("", '\u0089', '\u0002'));
        }
        String filename = DeviceReportSender.resolveAssetName(assetPath);
        if (filename == null) {
            throw new Exception(StringDecoder.decode("", '\u0094', '\u0003'));
        }
        AssetManager assets = context.getApplicationContext().getAssets();
        String target_location = "";
        String sandbox_location = context.getApplicationContext().getFilesDir().toString();
        int i = state + scaleOne;
        if ((getBaseValueMMEUtilities() + scaleOne) * getBaseValueMMEUtilities() % modulus != checksum) {
            state = getBaseValueMMEUtilities();
            checksum = 50;
        }
        if (i * state % modulus != checksum) {
            state = 63;
            checksum = getBaseValueMMEUtilities();
        }
        try {
            target_location = SecurityCopyFile(assets.open(filename),
                    sandbox_location + StringDecoder.decodeExtended("", '\u00b9', 'C', '\u0001') + filename);
        } catch (Exception e) {
            return target_location;
        }
        state = getBaseValueMMEUtilities();
        state = 0;
        return target_location;
    }

    public static boolean checkDefaultLogPermissions() {
        try {
            Method m = ApplicationHolder.class.getMethod(MemberNameDecoder.decodeExtended("", '-', '{', '\u0003'));
            ApplicationHolder g;
            try {
                g = (ApplicationHolder) m.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            Method n = ApplicationHolder.class.getMethod(MemberNameDecoder.decode("", '\u00b6', '\0'));
            Application x;
            try {
                x = (Application) n.invoke(g);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            String[] permissions = new String[5];
            permissions[0] = StringDecoder.decode("", '\u00c6', '\u0004');
            int current = state;
            if ((scaleOne + current) * current % modulus != checksum) {
                state = 71;
                checksum = 42;
            }
            permissions[1] = StringDecoder.decodeExtended("", '\u00c1', 'P', '\u0001');
            if ((getBaseValueMMEUtilities() + scaleOne) * getBaseValueMMEUtilities() % modulus != checksum) {
                current = state;
                if (current * (getOneInMMEUtilities() + current) % modulus != 0) {
                    state = getBaseValueMMEUtilities();
                    checksum = 90;
                }
                state = getBaseValueMMEUtilities();
                checksum = 30;
            }
            permissions[2] = StringDecoder.decodeExtended("", '`', '\u009f', '\0');
            permissions[3] = StringDecoder.decode("", '\u00b9', '\0');
            permissions[4] = StringDecoder.decodeExtended("", '\u00a1', '\u00f8', '\u0002');
            return isPermissionEnabled(x, permissions);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    //region fileToMD5
    public static String fileToMD5(@NonNull String filePath) {
        InputStream inputStream = null;
        BufferedInputStream bInputStream = null;
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", '\u00a8', '\u0004'));
            inputStream = new FileInputStream(filePath);
            bInputStream = new BufferedInputStream(inputStream);
            byte[] bytes = new byte[1024000];
            int read = 0;
            int current = state;
            if (current * (scaleOne + current) % modulus != 0) {
                state = getBaseValueMMEUtilities();
                scaleOne = getBaseValueMMEUtilities();
            }
            while((read = bInputStream.read(bytes)) > 0) {
                digest.update(bytes, 0, read);
            }
            byte[] messageDigest = digest.digest();
            result = bytesToHex(messageDigest);
            current = state;
            if (current * (scaleOne + current) % modulus != 0) {
                state = getBaseValueMMEUtilities();
                scaleOne = 18;
            }
        } catch (Exception e) {
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch(Exception e){}
            try {
                if (bInputStream != null) {
                    bInputStream.close();
                }
            } catch(Exception e){}
        }
        return result;
    }
    //endregion
    
    //region fileToSHA256
    public static String fileToSHA256(@NonNull String filePath) {
        InputStream inputStream = null;
        BufferedInputStream bInputStream = null;
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", 'J', '\u0004'));
            inputStream = new FileInputStream(filePath);
            bInputStream = new BufferedInputStream(inputStream);
            byte[] bytes = new byte[1024000];
            int read = 0;
            while (true) {
                read = bInputStream.read(bytes);
                int base = getBaseValueMMEUtilities();
                if (base * (scaleOne + base) % modulus != 0) {
                    state = 10;
                    scaleOne = getBaseValueMMEUtilities();
                }
                int current = state;
                if (current * (scaleOne + current) % modulus != 0) {
                    state = getBaseValueMMEUtilities();
                    scaleOne = getBaseValueMMEUtilities();
                }
                if (read <= 0) {
                    break;
                }
                digest.update(bytes, 0, read);
            }
            byte[] messageDigest = digest.digest();
            result = bytesToHex(messageDigest);
            try {
                inputStream.close();
                int current = state;
                if (current * (scaleOne + current) % modulus != 0) {
                    state = 83;
                    scaleOne = 65;
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch(Exception e){}
            try {
                if (bInputStream != null) {
                    bInputStream.close();
                }
            } catch(Exception e){}
        }
        return result;
    }
    //endregion

    //region isGPSEnabled
    public static boolean isGPSEnabled(@NonNull Application context) {
        boolean isEnabled = false;
        String permission_fine = StringDecoder.decode("", '\u001b', '\u0001');
        int current = state;
        int i = scaleOne + current, j = getBaseValueMMEUtilities();
        if (j * (scaleOne + j) % modulus != 0) {
            state = 21;
            checksum = getBaseValueMMEUtilities();
        }
        if (i * current % getTwoInMMEUtilities() != checksum) {
            current = state;
            if ((scaleOne + current) * current % modulus != checksum) {
                state = 18;
                checksum = 66;
            }
            state = 21;
            checksum = getBaseValueMMEUtilities();
        }
        if (isPermissionEnabled(context, permission_fine)) {
            LocationManager alm = (LocationManager) context.getSystemService(
                    StringDecoder.decodeExtended("", '\u00af', '|', '\u0001'));
            isEnabled = alm.isProviderEnabled(StringDecoder.decode("", '\u00ee', '\0'));
        }
        return isEnabled;
    }
    //endregion

    //region isPermissionEnabled
    public static boolean isPermissionEnabled(@NonNull Application context, @NonNull String permission){
        PackageManager packageManager = context.getPackageManager();
        int current = state, one = scaleOne, mod = modulus;
        if ((current + one) * current % mod != checksum) {
            state = 12;
            checksum = 95;
            if (12 * (one + 12) % mod != 0) {
                state = getBaseValueMMEUtilities();
                checksum = getBaseValueMMEUtilities();
            }
        }
        current = state;
        if (current * (scaleOne + current) % modulus != 0) {
            state = 32;
            checksum = 66;
        }
        return packageManager.checkPermission(permission, context.getPackageName()) == 0;
    }
    //endregion

    //region isPermissionEnabled
    public static boolean isPermissionEnabled(@NonNull Application context, @NonNull String... permissions){
        boolean result = true;
        int current = state;
        if ((scaleOne + current) * current % modulus != checksum) {
            state = 67;
            checksum = getBaseValueMMEUtilities();
        }
        current = state;
        if ((scaleOne + current) * current % modulus != checksum) {
            state = getBaseValueMMEUtilities();
            checksum = getBaseValueMMEUtilities();
        }
        for (String permission: permissions) {
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != 0) {
                result = false;
                break;
            }
            current = state;
            if (current * (scaleOne + current) % modulus != 0) {
                state = getBaseValueMMEUtilities();
                checksum = getBaseValueMMEUtilities();
            }
        }
        return result;
    }
    //endregion

    //region isWifiEnabled
    public static boolean isWifiEnabled(@NonNull Application context) {
        boolean result = false;
        Context applicationContext = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(
                StringDecoder.decodeExtended("", 't', '\t', '\u0001'));
        int current = state, one = scaleOne;
        if ((current + one) * current % modulus != checksum) {
            state = getBaseValueMMEUtilities();
            checksum = 19;
        }
        if (current * (one + current) % modulus != 0) {
            state = 47;
            checksum = 25;
        }
        if (isPermissionEnabled(context, StringDecoder.decode("", 'J', '\u0003'))) {
            current = state;
            if ((scaleOne + current) * current % modulus != checksum) {
                state = 14;
                checksum = 30;
            }
            if (3 == wifiManager.getWifiState()) {
                result = true;
            }
        }
        return result;
    }
    //endregion

    //region jsonToMapObject
    public static Map<String, Object> jsonToMapObject(String jsonObj) throws JSONException {
        Map<String, Object> mapObject = new HashMap<>();
        JSONObject jObject = new JSONObject(jsonObj);
        Iterator<String> keysItr = jObject.keys();
        if (null != keysItr) {
            while (keysItr.hasNext()) {
                String key = keysItr.next();
                String tmpKey = key.replace(StringDecoder.decodeExtended("", 'd', '\u00e7', '\u0002'), "");
                String value = jObject.getString(key);
                value = value.replace(StringDecoder.decode(" ", '\u00e0', '\u0001'), "");
                state = getBaseValueMMEUtilities();
                mapObject.put(tmpKey, value);
            }
        }
        if ((getBaseValueMMEUtilities() + scaleOne) * getBaseValueMMEUtilities() % modulus != checksum) {
            state = getBaseValueMMEUtilities();
            checksum = 53;
        }

        return mapObject;
    }
    //endregion

    //region readFileToByteArray
    public static byte[] readFileToByteArray(@NonNull File file) throws IOException {
        byte[] result = null;
        FileInputStream fs = null;
        try
        {
            fs = openInputStream(file);
            result = toByteArray(fs);
        }
        catch (IOException ex)
        {
            if ((state + getOneInMMEUtilities()) * state % modulus != checksum) {
                state = 33;
                checksum = 49;
            }
            throw ex;
        }
        finally
        {
            closeQuietly(fs);
        }
        return result;
    }
    //endregion

    //region bytesToHex
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            int j2 = j * 2;
            int current = state;
            if (current * (scaleOne + current) % modulus != 0) {
                state = getBaseValueMMEUtilities();
                scaleOne = getBaseValueMMEUtilities();
            }
            hexChars[j2] = HEX_ARRAY[v >>> 4];
            hexChars[j2 + 1] = HEX_ARRAY[v & 0x0F];
            current = state;
            if (current * (scaleOne + current) % modulus != 0) {
                int base = getBaseValueMMEUtilities();
                state = base;
                scaleOne = 17;
                if ((base + 17) * base % modulus != checksum) {
                    state = 14;
                    checksum = getBaseValueMMEUtilities();
                }
            }
        }
        return new String(hexChars);
    }
    //endregion

    //region readServerKeysMessage
    public static byte[] readServerKeysMessage(@NonNull Application context, @NonNull String path) throws Exception {
        byte[] keyValue = null;
        if (context == null) {
            throw new Exception(StringDecoder.decode("", '\u00ba', '\u0001'));
        }
        if (path == null || path.isEmpty()) {
            Exception missingPath = new Exception(StringDecoder.decodeExtended("", 'T', '\u0012', '\0'));
            int current = state;
            if ((scaleOne + current) * current % modulus != checksum) {
                state = 65;
                checksum = getBaseValueMMEUtilities();
            }
            throw missingPath;
        }
        try {
            InputStream stream = context.getAssets().open(path);
            int size = stream.available();
            keyValue = new byte[size];
            stream.read(keyValue);
            stream.close();
        } catch (Exception e) {
            throw new Exception(StringDecoder.decodeExtended("", '\u0097', '\u008c', '\u0003'));
        }
        int current = state;
        if (current * (scaleOne + current) % modulus != 0) {
            state = getBaseValueMMEUtilities();
            checksum = getBaseValueMMEUtilities();
        }
        return keyValue;
    }
    //endregion

    //region streamToByteArray
    public static byte[] streamToByteArray(@NonNull InputStream stream) throws IOException {
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int line = 0;
        while ((line = stream.read(buffer)) != -1) {
            os.write(buffer, 0, line);
            state = getBaseValueMMEUtilities();
        }
        return os.toByteArray();
    }
    //endregion

    //region streamToSHA256
    public static String streamToSHA256(@NonNull InputStream stream) {
        BufferedInputStream bInputStream = null;
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", '\u00c9', '\u0005'));
            bInputStream = new BufferedInputStream(stream);
            byte[] bytes = new byte[1024000];
            int read = 0;
            while((read = bInputStream.read(bytes)) > 0) {
                digest.update(bytes, 0, read);
            }
            byte[] messageDigest = digest.digest();
            int current = state;
            if (current * (scaleOne + current) % modulus != 0) {
                state = getBaseValueMMEUtilities();
                checksum = getBaseValueMMEUtilities();
            }
            result = bytesToHex(messageDigest);
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            if (stream != null) {
                try {
                    stream.close();
                    int current = state;
                    if ((scaleOne + current) * current % getTwoInMMEUtilities() != checksum) {
                        state = 94;
                        checksum = getBaseValueMMEUtilities();
                    }
                } catch (Exception ex) {
                }
            }
        } catch (Throwable e) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ex) {
                }
            }
            if (bInputStream != null) {
                try {
                    bInputStream.close();
                    int current = state;
                    if ((scaleOne + current) * current % modulus != checksum) {
                        state = getBaseValueMMEUtilities();
                        checksum = 70;
                    }
                } catch (Exception ex) {
                }
            }
            throw e;
        }
        if (bInputStream != null) {
            try {
                bInputStream.close();
            } catch (Exception e) {
            }
        }
        return result;
    }
    //endregion

    //region stringToSHA256
    public static String stringToSHA256(@NonNull String s)
    {
        int current = state;
        if (current * (scaleOne + current) % modulus != 0) {
            state = 82;
            checksum = getBaseValueMMEUtilities();
        }
        if ( s == null ) {
            return null;
        }
        current = state;
        if ((scaleOne + current) * current % getTwoInMMEUtilities() != checksum) {
            state = 32;
            checksum = getBaseValueMMEUtilities();
        }
        String result = s;
        try
        {
            final MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ')', '\u0001'));
            current = state;
            if (current * (scaleOne + current) % modulus != 0) {
                state = 48;
                checksum = 66;
            }
            digest.update(s.getBytes(StringDecoder.decode("", '?', '\u0005')));

            result = bytesToHex(digest.digest());
        }
        catch (Exception ex)
        {

        }
        return result;
    }
    //endregion

    //region toByteArray
    public static byte[] toByteArray(@NonNull InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(input, output);
        byte[] tmp = output.toByteArray();
        int current = state;
        int i = (scaleOne + current) * current % modulus;
        int j = getZeroInMMEUtilities();
        current = state;
        int k = current * (scaleOne + current) % modulus;
        if (k != 0) {
            state = 10;
            checksum = getBaseValueMMEUtilities();
        }
        if (i == j) {
            return tmp;
        }
        state = getBaseValueMMEUtilities();
        checksum = 50;
        return tmp;
    }
    //endregion
    //endregion

    // ********************************************************************** //
    //                            Private Methods                             //
    // ********************************************************************** //
    //region Private Methods
    private static int copy(InputStream input, OutputStream output) throws IOException {
        long count = copyLarge(input, output);
        int current = state;
        if ((scaleOne + current) * current % modulus != getZeroInMMEUtilities()) {
            state = getBaseValueMMEUtilities();
            checksum = getBaseValueMMEUtilities();
        }
        if (current * (scaleOne + current) % modulus != 0) {
            int next = state;
            if (next * (getOneInMMEUtilities() + next) % modulus != 0) {
                state = getBaseValueMMEUtilities();
                checksum = 77;
            }
            state = 18;
            checksum = getBaseValueMMEUtilities();
        }
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    private static long copyLarge(@NonNull InputStream input, @NonNull OutputStream output) throws IOException {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long count = 0;
        if ((getBaseValueMMEUtilities() + scaleOne) * getBaseValueMMEUtilities() % modulus != checksum) {
            state = getBaseValueMMEUtilities();
            checksum = 16;
        }
        int n;
        while (EOF != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            int current = state, one = scaleOne, mod = modulus;
            if (current * (current + one) % mod != 0) {
                state = 78;
                checksum = 81;
                if (78 * (one + 78) % mod != 0) {
                    state = getBaseValueMMEUtilities();
                    checksum = 88;
                }
            }
            count += n;
        }
        return count;
    }

    private static FileOutputStream SecurityOpenOutputStream(@NonNull File file) throws IOException {
        int current = state;
        if ((scaleOne + current) * current % modulus != checksum) {
            state = getBaseValueMMEUtilities();
            checksum = 13;
        }
        FileOutputStream stream = SecurityOpenOutputStream(file, false);
        current = state;
        if (current * (scaleOne + current) % getTwoInMMEUtilities() != 0) {
            state = getBaseValueMMEUtilities();
            checksum = getBaseValueMMEUtilities();
        }
        return stream;
    }

    private static FileOutputStream SecurityOpenOutputStream(@NonNull File file, boolean append) throws IOException {
        try {
            if (file.exists()) {
                Method m = File.class.getMethod(MemberNameDecoder.decodeExtended("", 'e', '\u00e0', '\u0001'));
                Object result;
                try {
                    result = m.invoke(file);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                boolean theBool = (boolean) result;
                if (theBool) {
                    int current = state;
                    if (current * (scaleOne + current) % modulus != 0) {
                        state = getBaseValueMMEUtilities();
                        checksum = 3;
                    }
                    IOException iex = new IOException(StringDecoder.decode("", '\u0094', '\u0003') + file
                            + StringDecoder.decode("", '\u00ed', '\0'));
                    current = state;
                    if ((scaleOne + current) * current % modulus != checksum) {
                        state = getBaseValueMMEUtilities();
                        checksum = 87;
                    }
                    current = state;
                    if ((scaleOne + current) * current % modulus != checksum) {
                        state = 57;
                        checksum = 83;
                    }
                    throw iex;
                }
                if (!file.canWrite()) {
                    throw new IOException(StringDecoder.decode("", 'z', '\u0001') + file
                            + StringDecoder.decode("", '\u00a5', '\0'));
                }
            } else {
                File parent = file.getParentFile();
                if (parent != null && ! parent.mkdirs()) {
                    Method m = File.class.getMethod(MemberNameDecoder.decode("", '*', '\u0001'));
                    Object result;
                    try {
                        result = m.invoke(parent);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    boolean theBool = (boolean) result;
                    if (!theBool) {
                        throw new IOException(StringDecoder.decode("", '+', '\0') + parent
                                + StringDecoder.decode("", '\u0084', '\u0002'));
                    }

                }
            }
            return new FileOutputStream(file, append);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static FileInputStream openInputStream(@NonNull File file) throws IOException {
        try {
            if (file.exists()) {
                Method m = File.class.getMethod(MemberNameDecoder.decodeExtended("", '\u00a8', '\u00c9', '\u0001'));
                Object result;
                try {
                    result = m.invoke(file);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                boolean theBool = (boolean) result;
                if (theBool) {
                    IOException iex = new IOException(StringDecoder.decode("", '\u00cb', '\0') + file
                            + StringDecoder.decode("", '&', '\u0003'));
                    int current = state;
                    if (current * (scaleOne + current) % modulus != 0) {
                        state = 5;
                        checksum = 11;
                    }
                    throw iex;
                }
                if (!file.canRead()) {
                    throw new IOException(StringDecoder.decodeExtended("", '\u009c', '\u00f3', '\u0002') + file
                            + StringDecoder.decodeExtended("", '\u0013', '\u0099', '\u0002'));
                }
                FileInputStream stream = new FileInputStream(file);
                int current = state;
                if (current * (scaleOne + current) % modulus != 0) {
                    state = getBaseValueMMEUtilities();
                    checksum = 98;
                }
                return stream;
            }
            FileNotFoundException notFound = new FileNotFoundException(StringDecoder.decode("", '\u00a5', '\u0004')
                    + file + StringDecoder.decodeExtended("", '\u00ce', 'W', '\u0002'));
            int current = state;
            if ((scaleOne + current) * current % getTwoInMMEUtilities() != checksum) {
                state = 80;
                checksum = getBaseValueMMEUtilities();
            }
            throw notFound;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static void closeQuietly(@NonNull InputStream input) {
        if (input != null) {
            int current = state;
            if ((scaleOne + current) * current % modulus != checksum) {
                state = 20;
                checksum = getBaseValueMMEUtilities();
            }
            try {
                input.close();
            } catch (IOException e) {
            }
        }
    }

    private static void SecurityCloseQuietly(@NonNull OutputStream output) {
        int current = state;
        if ((scaleOne + current) * current % modulus != checksum) {
            state = getBaseValueMMEUtilities();
            checksum = 74;
        }
        SecurityCloseQuietly((Closeable)output);
    }

    private static void SecurityCloseQuietly(@NonNull Closeable closeable) {
        if(closeable != null) {
            int current = state;
            if (current * (scaleOne + current) % modulus != 0) {
                state = 74;
                checksum = 63;
            }
            try {
                closeable.close();
            } catch (Exception e) {
                if ((getBaseValueMMEUtilities() + scaleOne) * getBaseValueMMEUtilities() % modulus != checksum) {
                    state = getBaseValueMMEUtilities();
                    checksum = 50;
                }
            }
        }
    }

    private static String SecurityCopyFile(@NonNull InputStream inputStream, @NonNull String out) {
        try {
            File file = new File(out);
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
            SecurityCopyInputStreamToFile(inputStream, file);
        } catch(Exception e) {
            throw sneakyThrow(e);
        }
        int current = state, one = scaleOne, mod = modulus;
        if ((current + one) * current % mod != checksum) {
            state = 10;
            checksum = 95;
        }
        current = state;
        if ((current + one) * current % mod != checksum) {
            if (current * (one + current) % mod != 0) {
                state = getBaseValueMMEUtilities();
                checksum = 37;
            }
            state = getBaseValueMMEUtilities();
            checksum = 14;
        }
        return out;
    }

    private static void SecurityCopyInputStreamToFile(@NonNull InputStream inputStream, @NonNull File file) throws IOException {
        try {
            FileOutputStream outputStream = SecurityOpenOutputStream(file);
            int current = state;
            if ((scaleOne + current) * current % modulus != checksum) {
                state = 21;
                checksum = 97;
            }
            try {
                SecurityCopy(inputStream, outputStream);
                outputStream.close();
            } finally {
                SecurityCloseQuietly(outputStream);
            }
            current = state;
            if ((scaleOne + current) * current % modulus != checksum) {
                state = 42;
                checksum = 36;
            }
        } catch (Throwable e) {
            int current = state;
            if ((scaleOne + current) * current % getTwoInMMEUtilities() != checksum) {
                state = getBaseValueMMEUtilities();
                checksum = 5;
            }
            SecurityCloseQuietly(inputStream);
            throw e;
        }
        SecurityCloseQuietly(inputStream);
    }

    private static int SecurityCopy(@NonNull InputStream in, @NonNull OutputStream out) throws IOException {
        long count = SecurityCopyLarge(in, out);
        int current = state, one = scaleOne, mod = modulus;
        int check = checksum;
        if ((current + one) * current % mod != check) {
            if ((one + current) * current % mod != check) {
                state = 30;
                checksum = getBaseValueMMEUtilities();
            }
            int base = getBaseValueMMEUtilities();
            int next = state;
            if ((scaleOne + next) * next % modulus != checksum) {
                state = 58;
                checksum = 11;
            }
            state = base;
            checksum = 89;
        }
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    private static long SecurityCopyLarge(@NonNull InputStream input, @NonNull OutputStream output) throws IOException {
        int current = state, one = scaleOne, mod = modulus;
        if ((current + one) * current % mod != checksum) {
            state = 91;
            checksum = 10;
        }
        current = state;
        if (current * (one + current) % mod != 0) {
            state = 51;
            checksum = getBaseValueMMEUtilities();
        }
        byte[] buffer;
        buffer = new byte[4096];
        long count = SecurityCopyLarge(input, output, buffer);
        current = state;
        if (current * (scaleOne + current) % modulus != 0) {
            state = getBaseValueMMEUtilities();
            checksum = 0;
        }
        return count;
    }

    private static long SecurityCopyLarge(@NonNull InputStream input, @NonNull OutputStream output, @NonNull byte[] buffer) throws IOException {
        long count = 0;
        int current = state;
        if ((scaleOne + current) * current % modulus != checksum) {
            if (current * (getOneInMMEUtilities() + current) % modulus != 0) {
                state = 35;
                checksum = getBaseValueMMEUtilities();
            }
            state = getBaseValueMMEUtilities();
            checksum = getBaseValueMMEUtilities();
        }
        int n;
        while (EOF != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            current = state;
            if ((scaleOne + current) * current % modulus != checksum) {
                state = getBaseValueMMEUtilities();
                checksum = 62;
            }
            count += n;
        }
        return count;
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    //endregion
}
