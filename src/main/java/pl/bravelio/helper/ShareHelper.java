package pl.bravelio.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.api.server.Server;
import pl.bravelio.dagger.annotation.ForActivity;

/**
 * Intents that share a link through one chosen app (e.g. Facebook). When that app is not
 * installed, the share is left to the user's choice of app.
 */
public class ShareHelper {

    private final Context mContext;
    private final Server mServer;

    @Inject
    public ShareHelper(@ForActivity Context context, Server server) {
        mContext = context;
        mServer = server;
    }

    /**
     * Shares the web page of a moment; with a null momentId (albums not yet uploaded), the web
     * page of the service.
     */
    public Intent getShareIntent(String appNameFragment, String packageName, String momentId) {
        final String site = getSiteUrl();
        final String link = momentId == null ? site : site + "moments/" + Uri.encode(momentId);
        return getShareIntentForLink(appNameFragment, packageName, link);
    }

    /**
     * A text share of link aimed at the installed app whose package contains appNameFragment;
     * never null.
     */
    public Intent getShareIntentForLink(String appNameFragment, String packageName, String link) {
        final Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link);
        final PackageManager packageManager = mContext.getPackageManager();
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(share, 0);
        for (ResolveInfo info : activities) {
            final String activityPackage = info.activityInfo.packageName;
            if (activityPackage.equals(packageName) || activityPackage.contains(appNameFragment)) {
                return share.setClassName(activityPackage, info.activityInfo.name);
            }
        }
        return share;
    }

    /**
     * The service's web address: the API address without its trailing "api/".
     */
    private String getSiteUrl() {
        final String api = mServer.getBaseApiUrl();
        return api.endsWith("api/") ? api.substring(0, api.length() - "api/".length()) : api;
    }
}
