/*
 * Looks up element indices by name in a descriptor for a JSON format, using -3 as the not-found
 * value. findElementIndex first asks the descriptor itself. Only when that misses and the format
 * allows alternative names does it consult a name map. That map is built on demand and cached in
 * the format's shared concurrent map, per descriptor, under a fixed key. getElementIndexOrThrow
 * turns a miss into an exception, and hasTransientAnnotation checks the descriptor for a marker
 * annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ElementLookupKt {
   public static final ComposeKey PLACEHOLDER = new ComposeKey(9);

   /**
    * Returns the index of the element with the given name, or -3 if there is none.
    */
   public static final int findElementIndex(Descriptor descriptor, JsonFormat format, String name) {
      descriptor.getClass();
      name.getClass();
      validateDescriptor(format, descriptor);
      int index = descriptor.indexOf(name);
      // A hit returns at once. A miss also returns -3 at once when alternative names are off, so
      // the cache is only touched in the other case.
      if (index != -3 || !format.configuration.lookupAlternativeNames) {
         return index;
      }
      DescriptorCache bufferPool = format.bufferPool;
      LambdaTask buildNameMap = new LambdaTask(1, descriptor, format);
      ConcurrentHashMap cacheMap = (ConcurrentHashMap) bufferPool.map;
      Map entries = (Map) cacheMap.get(descriptor);
      ComposeKey key = PLACEHOLDER;
      Object nameMap = null;
      Object cached;
      if (entries != null) {
         cached = entries.get(key);
      } else {
         cached = null;
      }
      if (cached != null) {
         nameMap = cached;
      }
      // On a cache miss the name map is built and stored in the descriptor's inner map, which is
      // created with capacity 2 when absent, so later lookups reuse it.
      if (nameMap == null) {
         nameMap = buildNameMap.invoke();
         Object descriptorEntries = cacheMap.get(descriptor);
         if (descriptorEntries == null) {
            descriptorEntries = new ConcurrentHashMap<>(2);
            cacheMap.put(descriptor, descriptorEntries);
         }
         ((Map) descriptorEntries).put(key, nameMap);
      }
      Integer found = (Integer) ((Map) nameMap).get(name);
      if (found != null) {
         return found;
      }
      return -3;
   }

   public static final int getElementIndexOrThrow(Descriptor descriptor, JsonFormat format, String name, String suffix) {
      descriptor.getClass();
      name.getClass();
      int index = findElementIndex(descriptor, format, name);
      // Example: if name x is missing from descriptor Foo and the suffix is " at root", the
      // message reads: Foo does not contain element with name 'x' at root.
      if (index == -3) {
         throw new MissingElementException(descriptor.getName() + " does not contain element with name '" + name + "'" + suffix);
      }
      return index;
   }

   public static final boolean hasTransientAnnotation(JsonFormat format, Descriptor descriptor) {
      descriptor.getClass();
      // When the format treats everything as transient, the result is true without reading any
      // annotations. An empty annotation collection gives false.
      if (!format.configuration.treatAllAsTransient) {
         Iterable annotations = (Iterable) descriptor.getAnnotations();
         if (!(annotations instanceof Collection) || !((Collection) annotations).isEmpty()) {
            Iterator iterator = annotations.iterator();
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
            } while (!((Annotation) iterator.next() instanceof TransientMarker));
            return true;
         }
         return false;
      }
      return true;
   }

   public static final void validateDescriptor(JsonFormat format, Descriptor descriptor) {
      descriptor.getClass();
      format.getClass();
      ComposeUtilsKt.safeEquals(descriptor.getKind(), DescriptorKind.DEFAULT);
   }
}
