package com.ixrerex.droid.easyjet.jobs;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maps renderer, which Google Play services loads on a phone and which no
 * registry serves (a test shadow): a MapView answers getMapAsync at once with a
 * GoogleMap whose renderer draws nothing. Each renderer call answers with an empty value, or with
 * another such renderer object where the maps library expects one; the camera and icon factories
 * get the same renderer.
 */
@Implements(MapView.class)
public class MapViewWithoutRenderer extends ShadowViewGroup {

    @Implementation
    public void getMapAsync(OnMapReadyCallback callback) throws IllegalAccessException {
        for (Class<?> factory : new Class<?>[]{CameraUpdateFactory.class, BitmapDescriptorFactory.class}) {
            for (Field renderer : factory.getDeclaredFields()) {
                if (Modifier.isStatic(renderer.getModifiers()) && renderer.getType().isInterface()) {
                    renderer.setAccessible(true);
                    renderer.set(null, drawingNothing(renderer.getType()));
                }
            }
        }
        callback.onMapReady(new GoogleMap(drawingNothing(IGoogleMapDelegate.class)));
    }

    private static <T> T drawingNothing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> answer = method.getReturnType();
            if (answer == boolean.class) {
                return false;
            } else if (answer == int.class) {
                return 0;
            } else if (answer == float.class) {
                return 0f;
            } else if (answer == double.class) {
                return 0d;
            } else if (answer == long.class) {
                return 0L;
            } else if (answer == List.class) {
                return new ArrayList<>();
            }
            return answer.isInterface() ? drawingNothing(answer) : null;
        }));
    }
}
