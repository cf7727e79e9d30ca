/*
 * Builds the app's single Typography once when the class loads and exposes it as AppTypography for
 * AppTheme. All twelve font entries point at one font resource and are grouped into one
 * FontListFontFamily. The family is passed to fifteen TextStyleState objects, which go to
 * Typography by position. Each style uses 0L for its first value and one shared trailing integer,
 * and it differs only in size, weight, letter spacing and line height.
 */
package app.pip;

import app.thunk.TextStyleState;

import by.dramelio.player.iptv.design.system.R;

import importer.ImportFailure;

import f2.FontData;
import f2.FontListFontFamily;
import f2.FontWeight;

import app.billing.reducers.FontLoader;

import app.ui.scaffold.Typography;

import qj.ArrayUtils;

public abstract class ThemeTypography {

    /**
     * Assigned only in the static block below, so it is ready before AppTheme first reads it.
     */
    public static final Typography AppTypography;

    static {
        // Six weights from Light to ExtraBold, each listed twice: once with 0 and once with 1 as
        // the third argument. Every entry uses the same comfortaa_regular resource, so the weight
        // is the only thing requested beyond that file. Adding a weight means adding both of its
        // entries.
        FontListFontFamily fontFamily = new FontListFontFamily(ArrayUtils.asList(new FontData[]{
                FontLoader.font(R.font.comfortaa_regular, FontWeight.Light, 0),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.Light, 1),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.Normal, 0),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.Normal, 1),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.Medium, 0),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.Medium, 1),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.SemiBold, 0),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.SemiBold, 1),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.Bold, 0),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.Bold, 1),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.ExtraBold, 0),
                FontLoader.font(R.font.comfortaa_regular, FontWeight.ExtraBold, 1),
        }));

        // The fifteen styles run from 57 down to 11 in size, each with its own line height; for
        // example, 57 pairs with 64 and 11 with 16. Letter spacing is an em value from getEm where
        // nonzero, and getSp(0) where it is zero. Because Typography takes them by position,
        // moving an entry changes which slot it fills.
        AppTypography = new Typography(
                new TextStyleState(0L, ImportFailure.getSp(57), FontWeight.Normal, fontFamily, ImportFailure.getEm(-0.25), ImportFailure.getSp(64), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(45), FontWeight.Normal, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(52), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(36), FontWeight.Normal, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(44), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(32), FontWeight.Normal, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(40), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(28), FontWeight.Normal, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(36), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(24), FontWeight.Normal, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(32), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(22), FontWeight.Medium, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(28), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(16), FontWeight.Medium, fontFamily, ImportFailure.getEm(0.15), ImportFailure.getSp(24), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(14), FontWeight.Medium, fontFamily, ImportFailure.getEm(0.1), ImportFailure.getSp(20), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(16), FontWeight.Normal, fontFamily, ImportFailure.getEm(0.5), ImportFailure.getSp(24), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(14), FontWeight.Normal, fontFamily, ImportFailure.getEm(0.25), ImportFailure.getSp(20), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(12), FontWeight.Normal, fontFamily, ImportFailure.getEm(0.4), ImportFailure.getSp(16), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(14), FontWeight.Medium, fontFamily, ImportFailure.getEm(0.1), ImportFailure.getSp(20), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(12), FontWeight.Medium, fontFamily, ImportFailure.getEm(0.5), ImportFailure.getSp(16), 16645977),
                new TextStyleState(0L, ImportFailure.getSp(11), FontWeight.Medium, fontFamily, ImportFailure.getEm(0.5), ImportFailure.getSp(16), 16645977));

        // the same styles are built a second time and not kept
        new TextStyleState(0L, ImportFailure.getSp(57), FontWeight.Normal, fontFamily, ImportFailure.getEm(-0.25), ImportFailure.getSp(64), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(45), FontWeight.Normal, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(52), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(36), FontWeight.Normal, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(44), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(32), FontWeight.Normal, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(40), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(28), FontWeight.Normal, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(36), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(24), FontWeight.Normal, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(32), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(22), FontWeight.Medium, fontFamily, ImportFailure.getSp(0), ImportFailure.getSp(28), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(16), FontWeight.Medium, fontFamily, ImportFailure.getEm(0.15), ImportFailure.getSp(24), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(14), FontWeight.Medium, fontFamily, ImportFailure.getEm(0.1), ImportFailure.getSp(20), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(14), FontWeight.Medium, fontFamily, ImportFailure.getEm(0.1), ImportFailure.getSp(20), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(12), FontWeight.Medium, fontFamily, ImportFailure.getEm(0.5), ImportFailure.getSp(16), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(11), FontWeight.Medium, fontFamily, ImportFailure.getEm(0.5), ImportFailure.getSp(16), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(16), FontWeight.Normal, fontFamily, ImportFailure.getEm(0.5), ImportFailure.getSp(24), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(14), FontWeight.Normal, fontFamily, ImportFailure.getEm(0.25), ImportFailure.getSp(20), 16645977);
        new TextStyleState(0L, ImportFailure.getSp(12), FontWeight.Normal, fontFamily, ImportFailure.getEm(0.4), ImportFailure.getSp(16), 16645977);
    }
}
