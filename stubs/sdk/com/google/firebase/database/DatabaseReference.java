// Stand-in for Firebase Realtime Database's DatabaseReference: a path in FirebaseDatabase's in-memory tree.
// Writes change the tree at once; a single-value listener gets the value on the main thread, as with the
// real database.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    static List<String> split(String path) {
        List<String> names = new ArrayList<>();
        for (String name : path.split("/")) {
            if (name.isEmpty()) continue;
            for (char c : ".#$[]".toCharArray()) {
                if (name.indexOf(c) >= 0) throw new DatabaseException("Invalid Firebase Database path: " + path);
            }
            names.add(name);
        }
        return names;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(split(pathString));
        return new DatabaseReference(database, childPath);
    }

    public Task<Void> setValue(Object value) {
        synchronized (database.root) {
            // A nested ServerValue reaches normalise and throws, unlike the real library, which
            // accepts it at any depth.
            write(path, value instanceof ServerValue ? ((ServerValue) value).addTo(read(database.root, path)) : normalise(value));
        }
        // The task is already complete; the real one completes once the server acknowledges the
        // write.
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        synchronized (database.root) {
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                List<String> childPath = new ArrayList<>(path);
                childPath.addAll(split(entry.getKey()));
                // A ServerValue here throws, unlike the real updateChildren.
                write(childPath, normalise(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value;
        synchronized (database.root) {
            value = copy(read(database.root, path));
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    /** Runs the handler on the current value and writes its result in one step, so no other write comes between. */
    public void runTransaction(Transaction.Handler handler) {
        Object value;
        synchronized (database.root) {
            // The handler runs once and its result is always committed without error; the real
            // library may call doTransaction several times.
            Transaction.Result result = handler.doTransaction(new MutableData(copy(read(database.root, path))));
            write(path, normalise(result.value));
            value = copy(read(database.root, path));
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> handler.onComplete(null, true, snapshot));
    }

    static Object read(Object node, List<String> path) {
        for (String name : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(name);
        }
        return node;
    }

    /** Stores value at path, creating the nodes on the way; null removes the node and any parent left empty. */
    @SuppressWarnings("unchecked")
    private void write(List<String> at, Object value) {
        if (at.isEmpty()) {
            database.root.clear();
            if (value instanceof Map) database.root.putAll((Map<String, Object>) value);
            return;
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = database.root;
        for (String name : at.subList(0, at.size() - 1)) {
            parents.add(node);
            Object next = node.get(name);
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = new LinkedHashMap<String, Object>();
                node.put(name, next);
            }
            node = (Map<String, Object>) next;
        }
        String last = at.get(at.size() - 1);
        if (value == null) node.remove(last); else node.put(last, value);
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(at.get(i));
            node = parents.get(i);
        }
    }

    /** Values as the database keeps them: whole numbers as Long, maps copied, empty maps as nothing. */
    @SuppressWarnings("unchecked")
    private static Object normalise(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                Object child = normalise(entry.getValue());
                if (child != null) map.put(entry.getKey(), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) return value;
        // Lists and other objects throw here, whereas the real library stores lists and maps an
        // object's fields.
        throw new DatabaseException("Failed to store a value of type " + value.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) map.put(entry.getKey(), copy(entry.getValue()));
        return Collections.unmodifiableMap(map);
    }
}
