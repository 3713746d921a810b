/*
 * Single callback that receives the Dictionary entry chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.Dictionary;

public interface DictionaryListener {
    void onDictionarySelected(Dictionary dictionary);
}
