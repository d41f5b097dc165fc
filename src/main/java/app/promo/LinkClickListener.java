/*
 * Turns a tap on a promo link into an ACTION_VIEW intent for one fixed URL chosen by linkIndex,
 * then starts it from the host's activity through startActivityLogged. For most indices
 * googlePlayUnavailable picks between an Amazon page and a Google Play page, and japaneseLocale
 * then picks the .co.jp or .com Amazon host. Indices 6 and 7 ignore both flags, 17 and 18 ignore
 * the locale, and 20, 25, 27, 28 and any unlisted value open one fixed page. Every case catches
 * Exception, so a failed launch leaves the tap without visible effect.
 */
package app.promo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.safedk.android.utils.Logger;

/**
 * Opens the store or web page picked by the link index. When googlePlayUnavailable is set, the
 * Amazon store is used (the .co.jp one for a Japanese locale), otherwise Google Play.
 */
public final class LinkClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and only read in onClick; 0 to 28 each have their own case, and every
     * other value, including negatives, reaches the default page.
     */
    public final int linkIndex;
    /**
     * Its googlePlayUnavailable, japaneseLocale and activity fields are read at each click, not
     * captured here, so a change on the host shows up on the next tap.
     */
    public final PromoBannerAd host;

    /**
     * host must not be null. Every case dereferences it, and its catch block drops the resulting
     * NullPointerException, so the tap does nothing.
     */
    public LinkClickListener(PromoBannerAd host, int linkIndex) {
        this.linkIndex = linkIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Because linkIndex is final, a given listener always takes the same case; between taps
        // only the host flags, and so the URL within that case, can differ.
        switch (linkIndex) {
            // With googlePlayUnavailable and japaneseLocale both true the amazon.co.jp product
            // page opens; true and false opens the amazon.com page for the same product ID; with
            // googlePlayUnavailable false the Play details page opens and japaneseLocale is not
            // read at all.
            case 0: try { // Shoot DX
                if (host.googlePlayUnavailable) {
                    Intent intent;
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B017SROJGS/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B017SROJGS/"));
                    }
                    // Started inside each inner branch, each with its own intent variable; the
                    // effect matches the cases that start one intent after the choice.
                    startActivityLogged(host.activity, intent);
                } else {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.shootdx"));
                    startActivityLogged(host.activity, intent);
                }
            } catch (Exception e) {
            }
            // Each case ends in break because its own try and catch absorb any failure; without it
            // control would fall into the next case and open a second page after the first.
            break;
            // Same flag rules and shape as case 0, with a different Amazon product ID and Play
            // package.
            case 1: try { // Thunder
                if (host.googlePlayUnavailable) {
                    Intent intent;
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B078PJ5Q48/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B078PJ5Q48/"));
                    }
                    startActivityLogged(host.activity, intent);
                } else {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.thunder"));
                    startActivityLogged(host.activity, intent);
                }
            } catch (Exception e) {
            }
            break;
            // Unlike cases 0 and 1, intent is declared once before the choice and started once
            // after it; the three possible URLs follow the same flag rules.
            case 2: try { // Useful Music Player
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B07PY2TNL8/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B07PY2TNL8/"));
                    }
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.UsefulMusicPlayer"));
                }
                // Java's definite-assignment rule requires every branch above to set intent before
                // this line, so a new branch that leaves it unset would not compile.
                startActivityLogged(host.activity, intent);
            } catch (Exception e) {
            }
            break;
            // Same shape and flag rules as case 0, with its own product ID and Play package.
            case 3: try { // Brighten a dark photo
                if (host.googlePlayUnavailable) {
                    Intent intent;
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B0C9M53M72/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B0C9M53M72/"));
                    }
                    startActivityLogged(host.activity, intent);
                } else {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.brightenadarkphoto"));
                    startActivityLogged(host.activity, intent);
                }
            } catch (Exception e) {
            }
            break;
            // Same shape as case 3; only the two product identifiers differ.
            case 4: try { // Useful Video Mute
                if (host.googlePlayUnavailable) {
                    Intent intent;
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B0CH2V18TB/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B0CH2V18TB/"));
                    }
                    startActivityLogged(host.activity, intent);
                } else {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.UsefulVideoMute"));
                    startActivityLogged(host.activity, intent);
                }
            } catch (Exception e) {
            }
            break;
            // Same shape again, with another pair of product identifiers.
            case 5: try { // Zoomable video player
                if (host.googlePlayUnavailable) {
                    Intent intent;
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B0CQBF7Q5G/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B0CQBF7Q5G/"));
                    }
                    startActivityLogged(host.activity, intent);
                } else {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.zoomablevideoplayer"));
                    startActivityLogged(host.activity, intent);
                }
            } catch (Exception e) {
            }
            break;
            // Both branches build the same Google Play URL, so googlePlayUnavailable and
            // japaneseLocale do not change where this index goes; case 7 is identical.
            case 6: try { // Unlock Guardians Lite
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.partnerco.android.unlockguardians_lite"));
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.partnerco.android.unlockguardians_lite"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            case 7: try { // Unlock Guardians Lite
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.partnerco.android.unlockguardians_lite"));
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.partnerco.android.unlockguardians_lite"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Cases 8 through 14 and 16 use the case-2 shape inside an extra brace block: intent
            // is chosen among the .co.jp page, the .com page and the Play page, then started once
            // below.
            case 8: try { // Block numbers
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B0D5HZYLLF/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B0D5HZYLLF/"));
                    }
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.blocknumbers"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Case-2 shape; only the Amazon product ID and the Play package differ.
            case 9: try { // Useful QR Code Reader
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B0D6QNYF58/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B0D6QNYF58/"));
                    }
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.usefulqrcodereader"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Case-2 shape with its own product identifiers.
            case 10: try { // Fruit merge orb
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B0DW27PFL2/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B0DW27PFL2/"));
                    }
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.fruitmergeorb"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Case-2 shape with its own product identifiers.
            case 11: try { // Battery game
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B0DWL2Q5S9/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B0DWL2Q5S9/"));
                    }
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.batterygame"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Case-2 shape with its own product identifiers.
            case 12: try { // Pachinko bonus time
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B0DXCPRLGZ/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B0DXCPRLGZ/"));
                    }
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.pachinkobonustime"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Case-2 shape with its own product identifiers.
            case 13: try { // Catch color ball
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B0DY4YPHKD/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B0DY4YPHKD/"));
                    }
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.catchcolorball"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Case-2 shape; the last of the run before the developer-page case.
            case 14: try { // Useful furigana lens
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B0DZ6HVZ9V/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B0DZ6HVZ9V/"));
                    }
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.usefulfuriganalens"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // The Amazon branches open a mobile-apps search results URL and the Play branch opens
            // a developer listing, so this index leads to a list of apps rather than one product.
            // Indices 21, 22 and 26 open exactly the same three URLs under the same flags.
            case 15: try { // developer page
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/s?i=mobile-apps&rh=p_4%3Aapps.example&search-type=ss"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/s?i=mobile-apps&rh=p_4%3Aapps.example&search-type=ss"));
                    }
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=apps.example"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Case-2 shape again after the developer-page case, with its own product identifiers.
            case 16: try { // HoldAloft
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B00YOHLMBG/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B00YOHLMBG/"));
                    }
                } else {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.HoldAloftSearch"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // The Amazon branch has no locale check, so with googlePlayUnavailable true the
            // amazon.co.jp page opens even when japaneseLocale is false; with it false the Play
            // page opens. Case 18 is an exact copy.
            case 17: try { // AroundUsefulWeather
                if (host.googlePlayUnavailable) {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B00YOJ8GTA/"));
                    startActivityLogged(host.activity, intent);
                } else {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.AroundUsefulWeather"));
                    startActivityLogged(host.activity, intent);
                }
            } catch (Exception e) {
            }
            break;
            // Same two URLs and the same single-flag choice as case 17.
            case 18: try { // AroundUsefulWeather
                if (host.googlePlayUnavailable) {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B00YOJ8GTA/"));
                    startActivityLogged(host.activity, intent);
                } else {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.AroundUsefulWeather"));
                    startActivityLogged(host.activity, intent);
                }
            } catch (Exception e) {
            }
            break;
            // Reaches the same three URLs as index 0 under the same flag rules.
            case 19: try { // Shoot DX
            {
                if (host.googlePlayUnavailable) {
                    Intent intent;
                    if (host.japaneseLocale) {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B017SROJGS/"));
                    } else {
                        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B017SROJGS/"));
                    }
                    startActivityLogged(host.activity, intent);
                } else {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.shootdx"));
                    startActivityLogged(host.activity, intent);
                }
            }
            } catch (Exception e) {
            }
            break;
            // No flag is read: the same web page opens whatever store setting the host has, and
            // index 25 opens the identical URL.
            case 20: try {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.apps.example/?andapp=6"));
                startActivityLogged(host.activity, intent);
            } catch (Exception e) {
            }
            break;
            // Same three URLs and flag rules as case 15.
            case 21: try { // developer page
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/s?i=mobile-apps&rh=p_4%3Aapps.example&search-type=ss"));
                    } else {
                        intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/s?i=mobile-apps&rh=p_4%3Aapps.example&search-type=ss"));
                    }
                } else {
                    intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=apps.example"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Same three URLs as case 15.
            case 22: try { // developer page
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/s?i=mobile-apps&rh=p_4%3Aapps.example&search-type=ss"));
                    } else {
                        intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/s?i=mobile-apps&rh=p_4%3Aapps.example&search-type=ss"));
                    }
                } else {
                    intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=apps.example"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Same URLs and flag rules as case 1.
            case 23: try { // Thunder
                if (host.googlePlayUnavailable) {
                    Intent intent;
                    if (host.japaneseLocale) {
                        intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B078PJ5Q48/"));
                    } else {
                        intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B078PJ5Q48/"));
                    }
                    startActivityLogged(host.activity, intent);
                } else {
                    Intent intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.thunder"));
                    startActivityLogged(host.activity, intent);
                }
            } catch (Exception e) {
            }
            break;
            // Same URLs as case 2, in the same declare-once shape.
            case 24: try { // Useful Music Player
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/dp/B07PY2TNL8/"));
                    } else {
                        intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/dp/B07PY2TNL8/"));
                    }
                } else {
                    intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.example.UsefulMusicPlayer"));
                }
                startActivityLogged(host.activity, intent);
            } catch (Exception e) {
            }
            break;
            // Identical to case 20.
            case 25: try {
                Intent intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.apps.example/?andapp=6"));
                startActivityLogged(host.activity, intent);
            } catch (Exception e) {
            }
            break;
            // Same three URLs as case 15.
            case 26: try { // developer page
            {
                Intent intent;
                if (host.googlePlayUnavailable) {
                    if (host.japaneseLocale) {
                        intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.co.jp/s?i=mobile-apps&rh=p_4%3Aapps.example&search-type=ss"));
                    } else {
                        intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/s?i=mobile-apps&rh=p_4%3Aapps.example&search-type=ss"));
                    }
                } else {
                    intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=apps.example"));
                }
                startActivityLogged(host.activity, intent);
            }
            } catch (Exception e) {
            }
            break;
            // Opens a follow page on X for one fixed account, with no store flag read; whether it
            // opens in an app or a browser depends on what handles the URL on the device.
            case 27: try { // twitter
                Intent intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://x.com/intent/follow?screen_name=apps_example"));
                startActivityLogged(host.activity, intent);
            } catch (Exception e) {
            }
            break;
            // Another fixed web page, opened regardless of googlePlayUnavailable and
            // japaneseLocale.
            case 28: try {
                Intent intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.apps.example/syokai/ShopSyoukai.php"));
                startActivityLogged(host.activity, intent);
            } catch (Exception e) {
            }
            break;
            // Catches every linkIndex without its own case, for example -1 or 29, and opens one
            // more fixed web page; as the last label it needs no break.
            default: try {
                    Intent intent =  new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://www.apps.example/syokai/VpnSyoukai.php"));
                    startActivityLogged(host.activity, intent);
                } catch (Exception e) {
                }
        }
    }

    /**
     * Writes a fixed SafeDK log line before checking anything, so the line appears even when
     * intent is null and nothing starts. If activity is null, or no installed app can handle the
     * URL (Activity.startActivity then throws ActivityNotFoundException), the exception
     * propagates; onClick's catch blocks absorb it, but other callers of this public helper
     * receive it.
     */
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // Every onClick case passes a newly built intent, so this early return only takes effect
        // for other callers.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
