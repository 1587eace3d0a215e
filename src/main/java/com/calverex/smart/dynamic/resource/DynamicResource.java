package com.calverex.smart.dynamic.resource;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicBoolService;
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicDrawableService;

/**
 * Gives activities a base context whose resources take the values of the theme in force.
 */
public final class DynamicResource {
    private DynamicResource() {
    }

    public static Context wrap(Context base) {
        return new ContextWrapper(base) {
            private Resources resources;

            @Override
            public Resources getResources() {
                if (resources == null) {
                    resources = new DynamicResources(base.getResources());
                }
                return resources;
            }
        };
    }

    /**
     * Answers from the registered bool and drawable services for the ids that they give a value,
     * and from the base resources for every other id.
     */
    private static final class DynamicResources extends Resources {
        DynamicResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public boolean getBoolean(int id) {
            AbsDynamicBoolService service = (AbsDynamicBoolService)
                    MicroContext.getInstance().findService(AbsDynamicBoolService.class.getName());
            Boolean value = service != null ? service.getBoolValue(id) : null;
            return value != null ? value : super.getBoolean(id);
        }

        @Override
        public Drawable getDrawable(int id, Theme theme) {
            AbsDynamicDrawableService service = (AbsDynamicDrawableService)
                    MicroContext.getInstance().findService(AbsDynamicDrawableService.class.getName());
            Drawable value = service != null ? service.getDrawable(id) : null;
            return value != null ? value : super.getDrawable(id, theme);
        }
    }
}
