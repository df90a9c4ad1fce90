/*
 * Fills one shared tuple store lazily from asset files, loading each version's file at most once
 * and returning the same store for every version. getDictionary checks a concurrent set of loaded
 * keys without locking and goes to the synchronized loadFile, which checks again, reads and parses
 * the file, adds each tuple and only then marks the key as loaded.
 */
package unnamed;

import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FileBasedLoader implements StoreProvider {
    public final AssetSource assetSource;
    public final TupleParser parser;
    public final TupleStore target;
    /**
     * Concurrent map used as a set of loaded version codes; each key is stored as its own value.
     */
    public final Map loadedKeys;

    public FileBasedLoader(AssetSource assetSource, TupleParser parser, TupleStore target) {
        this.assetSource = assetSource;
        this.parser = parser;
        this.target = target;
        this.loadedKeys = new ConcurrentHashMap();
    }

    @Override

    public TupleStore getDictionary(String versionCode) {
        // Unlocked fast path; a racing caller that finds no key goes on to loadFile, whose own
        // check stops a second load.
        if (!this.loadedKeys.containsKey(versionCode)) {
            this.loadFile(versionCode);
        }

        return this.target;
    }

    public final synchronized void loadFile(String versionCode) {
        if (this.loadedKeys.containsKey(versionCode)) {

        } else {
            Collection tuples = this.readFile(versionCode);
            Iterator iterator = tuples.iterator();

            while (iterator.hasNext()) {
                Tuple tuple = (Tuple) iterator.next();
                this.target.add(tuple);
            }

            // The key is marked only after every tuple is added, so a failed read leaves it
            // unmarked and a later call tries again.
            this.loadedKeys.put(versionCode, versionCode);
        }
    }

    public final Collection readFile(String pathName) {
        Collection tuples;
        try {
            InputStream stream = this.assetSource.open(pathName);
            tuples = this.parser.parse(stream);
        } catch (IllegalArgumentException | IllegalStateException e) {
            throw new IllegalStateException("Failed to read file " + pathName, e);
        }

        return tuples;
    }
}
