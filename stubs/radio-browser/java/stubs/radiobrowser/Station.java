// Part of the Radio Browser web API replacement: one made-up station as read from stations.json.
package stubs.radiobrowser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds fewer fields than a real Radio Browser station, which also carries stream URLs.
 */
final class Station {
    String stationuuid = "";
    String name = "";
    String homepage = "";
    String tags = "";
    String countrycode = "";
    String country = "";
    String state = "";
    String language = "";
    String codec = "";
    int bitrate;
    int votes;
    int clickcount;
    int lastcheckok = 1;
    String lastclicktime = "";
    List<String> titles = new ArrayList<>();

    List<String> tagList() {
        List<String> list = new ArrayList<>();
        for (String tag : tags.split(",")) {
            if (!tag.isBlank()) list.add(tag.trim().toLowerCase(Locale.ROOT));
        }
        return list;
    }
}
