package io.gitlab.mellevik.project.security.core.models;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The {@link User} class represent a user persisted as a MongoDB document, identified by a {@link String} id
 * and looked up by its username.
 *
 * @see io.gitlab.mellevik.project.security.core.repositories.UserRepository
 */
@Document
public class User {

    @Id
    private String id;

    private String username;

    /**
     * Create a {@link User} with the given username.
     *
     * @param username the username of the user
     */
    public User(String username) {
        this.username = username;
    }

    /**
     * @return the identifier of the persisted {@link User}, or null before it is persisted
     */
    public String getId() {
        return id;
    }

    /**
     * @return the username of the {@link User}
     */
    public String getUsername() {
        return username;
    }
}
