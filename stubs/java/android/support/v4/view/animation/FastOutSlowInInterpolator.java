// Stand-in for the support library's FastOutSlowInInterpolator, which the served SmartRefreshLayout
// MaterialHeader (refresh-header-material 2.1.0) uses: the androidx one under the old name.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
