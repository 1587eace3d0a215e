/*
 * Runs once at process start, before any activity. It points Business at the gateway address from
 * the api_gateway_url string, then fills the MicroContext singleton with five services. Each
 * service is keyed by the name of the abstract class that callers look it up by. One
 * ThemeDynamicResourceService is built first and handed to both the bool and drawable services, so
 * a single applyThemeConfig call changes what both of them answer.
 */
package app.main;

import android.app.Application;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.card_mall_ui.MallCardUIService;
import com.calverex.smart.common_card_api.mall.AbsMallCardUIService;
import com.calverex.smart.statapi.LogStatService;
import com.calverex.smart.statapi.StatService;
import com.calverex.smart.theme.dynamic.resource.DynamicBoolService;
import com.calverex.smart.theme.dynamic.resource.DynamicDrawableService;
import com.calverex.smart.theme.dynamic.resource.ThemeDynamicResourceService;
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicBoolService;
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicDrawableService;
import com.calverex.smart.theme.dynamic.resource.api.AbsThemeDynamicResourceService;

/**
 * The app's start: registers each service under its abstract class's name before any activity.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Business reads this static address on every request, so it must be set before any
        // request runs; without it, opening the connection throws and the listener gets
        // NETWORK_ERROR.
        Business.setApiGatewayUrl(getString(R.string.api_gateway_url));

        MicroContext services = MicroContext.getInstance();
        services.register(AbsMallCardUIService.class.getName(), new MallCardUIService());
        services.register(StatService.class.getName(), new LogStatService());
        ThemeDynamicResourceService theme = new ThemeDynamicResourceService(getResources());
        services.register(AbsThemeDynamicResourceService.class.getName(), theme);
        services.register(AbsDynamicBoolService.class.getName(), new DynamicBoolService(theme));
        services.register(AbsDynamicDrawableService.class.getName(), new DynamicDrawableService(theme));
    }
}
