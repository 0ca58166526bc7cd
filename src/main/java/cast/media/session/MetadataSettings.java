/*
 * Optional changes for a MediaMetadata: a type, custom key/value entries and an image list, which
 * applyTo writes onto the metadata object that MediaInfoSettings passes in. Each custom entry is a
 * ValueAccessor, from which a type code and a value are read.
 */
package cast.media.session;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MetadataSettings {
    
    private Integer metadataType;
    private final Map customEntries = new HashMap();
    private List images;
    
    final void applyTo(MediaMetadata metadata) {
        final Integer metadataType = this.metadataType;
        if (metadataType != null) {
            metadata.i1().b(metadataType.intValue());
        }
        
        for(Map.Entry customEntry : (Set<Map.Entry>) customEntries.entrySet()) {
            final String key = (String) customEntry.getKey();
            
            android.support.v4.media.a_2.a(customEntry.getValue());
            final int type = ValueAccessor.readInt((ValueAccessor) customEntry.getValue());
            android.support.v4.media.a_2.a(customEntry.getValue());
            final Object value = ValueAccessor.readValue((ValueAccessor) customEntry.getValue());
            
            
            // A null value sends the key to i1().a instead of a setter. Otherwise the type code
            // picks both the setter and the cast, with -1 and unknown codes taking the Long path,
            // so the value must match that type or the cast throws ClassCastException.
            if (value == null) {
                metadata.i1().a(key);
            } else {
                switch (type) {
                    case -1:
                    default:
                        metadata.n1(key, (Long) value);
                        break;
                    case 1:
                        metadata.m1(key, (String) value);
                        break;
                    case 2:
                        metadata.l1(key, (Integer) value);
                        break;
                    case 3:
                        metadata.k1(key, (Double) value);
                        break;
                    case 4:
                        metadata.j1(key, (Calendar) value);
                        break;
                }
            }
        }
        
        final List images = this.images;
        // When images are set, k0 is called first and then each image is passed to F in list
        // order; a null list leaves the metadata's images alone.
        if (images != null) {
            metadata.k0();
            for (WebImage image : (List<WebImage>) images) {
                metadata.F(image);
            }
        }

    }
}
