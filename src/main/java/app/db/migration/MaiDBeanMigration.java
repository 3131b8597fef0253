/*
 * Realm schema migration that creates the MaiDBean class when the stored database is at schema
 * version 0. Realm passes in the stored and target versions. Both are logged before the schema is
 * changed.
 */
package app.db.migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;
import util.Logger2;

public class MaiDBeanMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Logger2.log("oldVersion:" + oldVersion + " newVersion:" + newVersion);
        RealmSchema schema = realm.getSchema();
        // create table ...
        if(oldVersion == 0){
            // Runs only when oldVersion is 0. It adds a Long primary key id and nine String
            // fields. From any other old version the method changes nothing.
            schema.create("MaiDBean")
                    .addField("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("userId", String.class)
                    .addField("version", String.class)
                    .addField("platform", String.class)
                    .addField("tag", String.class)
                    .addField("key", String.class)
                    .addField("source", String.class)
                    .addField("target", String.class)
                    .addField("subtarget", String.class)
                    .addField("time", String.class);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MaiDBeanMigration;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
