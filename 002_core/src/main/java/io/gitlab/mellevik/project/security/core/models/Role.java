package io.gitlab.mellevik.project.security.core.models;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The {@link Role} class represent a role persisted as a MongoDB document, identified by a {@link String} id
 * and looked up by its name.
 *
 * @see io.gitlab.mellevik.project.security.core.repositories.RoleRepository
 */
@Document
public class Role {

    @Id
    private String id;

    private String roleName;

    /**
     * Create a {@link Role} with the given name.
     *
     * @param roleName the name of the role
     */
    public Role(String roleName) {
        this.roleName = roleName;
    }

    /**
     * @return the identifier of the persisted {@link Role}, or null before it is persisted
     */
    public String getId() {
        return id;
    }

    /**
     * @return the name of the {@link Role}
     */
    public String getRoleName() {
        return roleName;
    }
}
